/*
 * Shows a message with a positive and a negative button, assembled through the nested Builder. The
 * Builder creates the dialog at once and writes the listener fields before show() is called.
 * onCreate then inflates the layout, shows the message and wires both buttons. Each button
 * dismisses the dialog first and then calls its listener, if one is set, passing the dialog and
 * the matching DialogInterface button constant.
 */
package com.dorletec.konamoney.screen.menu.issuancestatus.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.binding.DialogIssuanceReturnReasonBinding
import com.dorletec.konamoney.dialog.BaseDialog

class IssuanceReturnReasonDialog(context: Context, private val message: String) : BaseDialog(context) {

    /**
     * Inflated on first use in onCreate, when the dialog's layoutInflater is available.
     */
    private val binding by lazy {
        DialogIssuanceReturnReasonBinding.inflate(layoutInflater)
    }

    private var positiveListener: ((IssuanceReturnReasonDialog, Int) -> Unit)? = null
    private var negativeListener: ((IssuanceReturnReasonDialog, Int) -> Unit)? = null

    private fun bindMessage() = binding.run {
        tvMessage.text = message
    }

    private fun bindListeners() = binding.run {
        tvNegative.setOnClickListener(::onNegativeClick)
        tvPositive.setOnClickListener(::onPositiveClick)
    }

    /**
     * The dialog is dismissed before the listener runs, so the listener gets an already-dismissed
     * dialog. With no listener set, the click only closes the dialog.
     */
    private fun onNegativeClick(view: View) {
        dismiss()
        negativeListener?.invoke(this, DialogInterface.BUTTON_NEGATIVE)
    }

    private fun onPositiveClick(view: View) {
        dismiss()
        positiveListener?.invoke(this, DialogInterface.BUTTON_POSITIVE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        bindMessage()
        bindListeners()
    }

    class Builder(context: Context, message: String) {
        /**
         * Built eagerly, and every setter changes this one instance, so calling show() again
         * re-shows the same dialog with the same listeners.
         */
        val dialog = IssuanceReturnReasonDialog(context, message)

        fun setCancelable(cancelable: Boolean): Builder = apply {
            dialog.setCancelable(cancelable)
        }

        fun setNegativeListener(
            l: (dialog: IssuanceReturnReasonDialog, which: Int) -> Unit
        ): Builder = apply {
            dialog.negativeListener = l
        }

        fun setPositiveListener(
            l: (dialog: IssuanceReturnReasonDialog, which: Int) -> Unit
        ): Builder = apply {
            dialog.positiveListener = l
        }

        /**
         * Wraps the platform DialogInterface callback so the caller gets the typed dialog instead.
         */
        fun setOnDismiss(l: (dialog: IssuanceReturnReasonDialog) -> Unit): Builder = apply {
            dialog.setOnDismissListener { l(dialog) }
        }

        fun show(): IssuanceReturnReasonDialog {
            dialog.show()
            return dialog
        }
    }

    companion object {
        val TAG: String = IssuanceReturnReasonDialog::class.java.simpleName
    }
}
