/*
 * Shows a notice dialog with a fixed title and a message picked by composite pay type; the
 * negative button is hidden and the positive button only dismisses. Builder creates the dialog at
 * construction, takes the cancelable flag and the pay type, then shows it. onCreate binds the
 * content when the dialog is first shown and reads the pay type at that point.
 */
package com.dorletec.konamoney.screen.pay.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import app.binding.DefaultDialogBinding
import com.dorletec.konaprepaysdk.enums.CompositePayType
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault

class PointAutoUserNoticeDialog(context: Context) : BaseDialog(context), View.OnClickListener {

    /**
     * This must be set through Builder.setKonaPointInfoData before show, or bindContent throws
     * when onCreate reads it.
     */
    private lateinit var compositePayType: CompositePayType

    val binding by lazy {
        DefaultDialogBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        bindContent()
        hideConfirmButton()
        setClickListeners()
    }

    override fun onClick(v: View?) {
    }

    private fun hideConfirmButton() {
        binding.btnPositive.apply {
            setBackgroundAlphaDefault()
        }
    }

    private fun setClickListeners() {
        binding.btnPositive.setOnClickListener {
            dismiss()
        }
    }

    private fun bindContent() {
        binding.apply {
            tvTitle.text = context.getString(R.string.alert1_687_title)
            // FORMULAR gets its own message; every other pay type shares the other one.
            tvContents.text = when (compositePayType) {
                CompositePayType.FORMULAR -> {
                    context.getString(R.string.alert1_708_message)
                }
                else -> {
                    context.getString(R.string.alert1_707_message)
                }
            }
            // Only the positive button stays visible, so the dialog offers a single confirm
            // action.
            btnNegative.gone()
            btnPositive.text =  context.getString(R.string.text_confirm)
        }
    }

    class Builder(context: Context) {
        /**
         * The dialog is built when the Builder is, so each setter acts on the same instance that
         * show later displays.
         */
        val dialog = PointAutoUserNoticeDialog(context)
        fun setCancelable(cancelable: Boolean): Builder {
            dialog.setCancelable(cancelable)
            return this
        }
        fun setKonaPointInfoData(compositePayType: CompositePayType): Builder {
            dialog.compositePayType = compositePayType
            return this
        }
        /**
         * Showing the dialog triggers onCreate, which is where the stored pay type is first used.
         */
        fun show(): PointAutoUserNoticeDialog {
            dialog.show()
            return dialog
        }
    }

    companion object {
        val TAG: String = PointAutoUserNoticeDialog::class.java.simpleName
    }
}
