/*
 * Shows an error dialog with a single button, built and shown through its Builder. The confirm
 * button and the back key both dismiss the dialog and then call the positive callback with
 * BUTTON_POSITIVE, so the caller gets one result however it closes. A dismiss callback set through
 * setOnDismiss runs on every dismissal, including those two.
 */
package com.dorletec.konamoney.screen.eco.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.binding.DialogEcoErrorBinding
import com.dorletec.konamoney.dialog.BaseDialog

/**
 * 포인트 연동 에러 다이얼로그
 */
class EcoErrorDialog(context: Context) : BaseDialog(context) {

    val binding by lazy { DialogEcoErrorBinding.inflate(layoutInflater) }

    private var positiveListener: ((EcoErrorDialog, Int) -> Unit)? = null

    /**
     * 버튼 클릭 이벤트 핸들러
     */
    private fun bindListeners() {
        // The click goes through a companion helper that takes the dialog explicitly.
        binding.positive.setOnClickListener { onConfirmClick(this, it) }
    } // end of bindListeners

    /**
     * 백키 이벤트 핸들러
     */
    override fun onBackPressed() {
        super.onBackPressed()
        dismiss()
        // Back reports BUTTON_POSITIVE, the same as the confirm button.
        positiveListener?.invoke(this@EcoErrorDialog, DialogInterface.BUTTON_POSITIVE)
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
    class Builder constructor(context: Context) {
        val dialog = EcoErrorDialog(context)

        fun setCancelable(cancelable: Boolean): Builder {
            dialog.setCancelable(cancelable)
            return this
        }

        fun setPositiveListener(l: (EcoErrorDialog, Int) -> Unit): Builder {
            dialog.positiveListener = l
            return this
        }

        /**
         * The lambda runs with the dialog as its receiver. Calling this again replaces the earlier
         * dismiss listener.
         */
        fun setOnDismiss(l: EcoErrorDialog.() -> Unit): Builder {
            dialog.setOnDismissListener {
                l(dialog)
            }
            return this
        }

        fun show(): EcoErrorDialog {
            dialog.show()
            return dialog
        } // end of show

    } // end of builder

    companion object {
        val TAG: String = EcoErrorDialog::class.java.simpleName

        /**
         * A private companion function can still read the dialog's private positiveListener,
         * because both belong to the same class. It dismisses before calling back, so the callback
         * runs with the dialog already closing.
         */
        private fun onConfirmClick(dialog: EcoErrorDialog, view: View) {
            dialog.dismiss()
            dialog.positiveListener?.invoke(dialog, DialogInterface.BUTTON_POSITIVE)
        }

    }
}
