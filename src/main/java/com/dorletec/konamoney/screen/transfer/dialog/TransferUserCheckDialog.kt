/*
 * Shows a bottom sheet whose title is built from the target's name and service name, then reports
 * the user's choice through an OnDialogCallback. newInstance stores its arguments in companion
 * fields and onCreate reads them, so newInstance must run before the sheet is created. Confirm and
 * close both dismiss first and then call onPositive or onNegative; a cancel (back or outside tap)
 * goes to onCancel instead.
 */
package com.dorletec.konamoney.screen.transfer.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import app.binding.DialogTransferUserCheckBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setOnSafeClickListener

/**
 * Asks the user to confirm the person chosen as the transfer target before the amount screen.
 * Confirm calls onPositive, close calls onNegative; both dismiss.
 */
class TransferUserCheckDialog : CustomBottomSheetDialog(
    DialogTransferUserCheckBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: DialogTransferUserCheckBinding get() = super.binding as DialogTransferUserCheckBinding

    companion object {
        val TAG: String = TransferUserCheckDialog::class.java.simpleName

        /**
         * These live in the companion, so every instance reads the values left by the most recent
         * newInstance call.
         */
        private var context: Context? = null
        private var name: String = ""
        private var serviceName: String = ""
        private lateinit var callback: CustomBottomSheetDialog.OnDialogCallback

        /**
         * @param name the target's name
         * @param serviceName the service (env) name shown with it
         */
        fun newInstance(context: Context, name: String, serviceName: String, callback: CustomBottomSheetDialog.OnDialogCallback): TransferUserCheckDialog {
            this.context = context
            this.name = name
            this.serviceName = serviceName
            this.callback = callback
            return TransferUserCheckDialog()
        }
    }

    private val dialogBinding: DialogTransferUserCheckBinding
        get() = binding as DialogTransferUserCheckBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stored Context is released here; nothing in this class reads it afterwards.
        TransferUserCheckDialog.context = null
        dialogBinding.tvTitle.text = getString(R.string.transfer_confirm_others_title_format, name, serviceName)

        dialogBinding.tvConfirm.setOnSafeClickListener {
            dismiss()
            callback.onPositive()
        }
        dialogBinding.tvClose.setOnSafeClickListener {
            dismiss()
            callback.onNegative()
        }
    }

    /**
     * Cancelling does not go through either button, so the caller hears onCancel rather than
     * onNegative.
     */
    override fun onCancel(dialog: android.content.DialogInterface) {
        super.onCancel(dialog)
        callback.onCancel()
    }
}
