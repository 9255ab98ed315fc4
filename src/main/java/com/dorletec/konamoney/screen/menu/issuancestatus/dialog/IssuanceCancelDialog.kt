/*
 * Asks the user to confirm a card cancellation in a bottom sheet. Its message depends on whether a
 * stored amount is zero, and on confirmation it dismisses itself and calls
 * OnIssuanceCancelListener.cancelCard. newInstance stores the amount and listener in the companion
 * object before the dialog exists, and onCreate reads them, so the dialog has to be built through
 * newInstance.
 */
package com.dorletec.konamoney.screen.menu.issuancestatus.dialog

import android.os.Bundle
import android.view.LayoutInflater
import app.binding.DialogIssuanceCancelBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setClickListener

class IssuanceCancelDialog: CustomBottomSheetDialog(
    DialogIssuanceCancelBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelMessage()
        initListeners()
        setupCancelButton()
    }

    private fun setCancelMessage() = with(binding as DialogIssuanceCancelBinding) {
        // Only an amount of exactly 0 picks message_2; any other value, negatives included, picks
        // message_3. With no context, the text is set to null.
        tvSwitchDialogContents.text = if (amount == 0) context?.getString(R.string.issuance_status_dialog_card_cancel_message_2) else context?.getString(R.string.issuance_status_dialog_card_cancel_message_3)
    }

    private fun setupCancelButton() = with(binding as DialogIssuanceCancelBinding) {
        tvCardCancel.setBackgroundAlphaDefault()
    }

    private fun initListeners() = with(binding as DialogIssuanceCancelBinding) {
        tvNegative.setClickListener { dismiss() }
        tvCardCancel.setClickListener {
            dismiss()
            // The listener is read at tap time from the shared field, so it is whichever listener
            // the latest newInstance call stored.
            callback.cancelCard()
        }
    }

    interface OnIssuanceCancelListener {
        fun cancelCard()
    }

    companion object {
        val TAG: String = IssuanceCancelDialog::class.java.simpleName
        lateinit var callback: OnIssuanceCancelListener
        /**
         * Kept in the companion object after the dialog closes, so it holds the last value passed
         * to newInstance until the next call.
         */
        var amount = 0

        fun newInstance(amountAll: Int, onIssuanceCancelListener: OnIssuanceCancelListener): IssuanceCancelDialog {
            callback = onIssuanceCancelListener
            amount = amountAll
            return IssuanceCancelDialog()
        }
    }
}
