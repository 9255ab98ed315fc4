/*
 * A bottom-sheet dialog shows the card's available amount under environment-specific titles and
 * offers three exits. Each exit dismisses the sheet and then calls one method of the stored
 * callback. newInstance must run before the dialog is shown, because it puts the card data and
 * callback into companion fields that the dialog reads in onViewCreated. The dialog is built in
 * onCreateDialog, and a show listener expands and locks the sheet once it is on screen.
 */
package com.dorletec.konamoney.screen.pay.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding.XCardPaymentCheckBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.MoneyDateFormatter

/**
 * XCard 충전 또는 결제수단 선택을 안내하기 위한 Dialog
 */
class XCardPaymentCheckDialog : CustomBottomSheetDialog(
    XCardPaymentCheckBinding.inflate(
        LayoutInflater.from(KonaApplication.getContext())
    )
) {
    override val binding: XCardPaymentCheckBinding get() = super.binding as XCardPaymentCheckBinding

    companion object {
        val TAG: String = XCardPaymentCheckDialog::class.java.simpleName
        /**
         * Shared by all instances and overwritten by each newInstance call; reading it before it
         * is set throws.
         */
        lateinit var cardData: WalletDisplayCardData
        lateinit var callback: OnDialogCallback

        fun newInstance(
            cardData: WalletDisplayCardData,
            callback: OnDialogCallback
        ): XCardPaymentCheckDialog {
            this.cardData = cardData
            this.callback = callback

            return XCardPaymentCheckDialog()
        }
    }

    /**
     * Passes the fragment's theme so that the style chosen for this dialog applies to the
     * BottomSheetDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        dialog.setOnShowListener { d ->
            configureBottomSheet(d)
        }

        return dialog
    }

    private fun configureBottomSheet(dialogInterface: DialogInterface) {
        // The sheet view is looked up by the Material library's bottom-sheet id; if it is absent,
        // the sheet keeps its default state and stays draggable.
        val bs = (dialogInterface as BottomSheetDialog)
            .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

        bs?.let {
            BottomSheetBehavior.from(it).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindContent()
        bindClickListeners()
    }

    private fun bindContent() {
        binding.tvAmtInfoTitle.text = getString(
            R.string.dialog_emv_qr_x_card_payment_check_amt_info_title,
            EnvAccess.getEnvValue()
        )
        // The available amount is shown as a plain formatted number.
        binding.tvAmt.text = MoneyDateFormatter.formatIntNumber(cardData.availableAmt)
        binding.tvChoiceInfo.text = getString(
            R.string.dialog_emv_qr_x_card_payment_check_choice,
            EnvAccess.getEnvValue()
        )
    }

    private fun bindClickListeners() {
        // Close maps to onCancel, recharge to onNegative and payment to onPositive, and each
        // handler dismisses before calling back.
        binding.ivClose.setOnClick {
            dismiss()
            callback.onCancel()
        }

        binding.btnRecharge.setOnClick {
            dismiss()
            callback.onNegative()
        }

        binding.btnPayment.setOnClick {
            dismiss()
            callback.onPositive()
        }
    }
}
