/*
 * Shows a plain dialog with a write button and a close icon, built through its Builder. The
 * Builder creates the dialog at once, stores the callbacks on it and shows it. The write button
 * only calls the positive callback and leaves the dialog open. The close icon and the back key
 * both dismiss first and then call the negative callback with BUTTON_NEGATIVE.
 */
package com.dorletec.konamoney.screen.eco.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import app.binding.EcoDuplicateBinding
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.ext.setOnClick

/**
 * 포인트 중복발생확인 다이얼로그
 */
class EcoDuplicateDialog(context: Context) : BaseDialog(context) {

    /**
     * Lazy, so inflation waits until first use in onCreate, after the dialog has a layoutInflater.
     */
    val binding by lazy { EcoDuplicateBinding.inflate(layoutInflater) }

    private var positiveListener: ((EcoDuplicateDialog, Int) -> Unit)? = null

    private var negativeListener: ((EcoDuplicateDialog, Int) -> Unit)? = null

    /**
     * 버튼 클릭 이벤트 핸들러
     */
    private fun bindListeners() {
        // Nothing here dismisses the dialog, so the positive callback must close it if that is
        // wanted.
        binding.tvWrite.setOnClick {
            positiveListener?.invoke(this@EcoDuplicateDialog, DialogInterface.BUTTON_POSITIVE)
        }
        binding.ivClose.setOnClick {
            dismiss()
            negativeListener?.invoke(this@EcoDuplicateDialog, DialogInterface.BUTTON_NEGATIVE)
        }
    } // end of bindListeners

    /**
     * 백키 이벤트 핸들러
     */
    override fun onBackPressed() {
        super.onBackPressed()
        dismiss()
        // Back reaches the same callback as the close icon, so the caller cannot tell the two
        // apart.
        negativeListener?.invoke(this@EcoDuplicateDialog, DialogInterface.BUTTON_NEGATIVE)
    } // end of onBackPressed

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        bindListeners()
    }

    /**
     *
     * Builder 클래스.
     *
     */
    class Builder(context: Context) {
        /**
         * Created in the Builder constructor, so each setter writes straight into the dialog that
         * show() displays.
         */
        val dialog = EcoDuplicateDialog(context)

        fun setPositiveListener(l: (EcoDuplicateDialog, Int) -> Unit): Builder {
            dialog.positiveListener = l
            return this
        }

        fun setNegativeListener(l: (EcoDuplicateDialog, Int) -> Unit): Builder {
            dialog.negativeListener = l
            return this
        }

        fun show(): EcoDuplicateDialog {
            dialog.show()
            return dialog
        } // end of show

    } // end of builder

    companion object {
        val TAG: String = EcoDuplicateDialog::class.java.simpleName
    } // end of companion
}
