/*
 * Shows a fully expanded, non-draggable bottom sheet that tells the user an automatic recharge
 * amount and offers a close button and a confirm button. newInstance stores the amount and the
 * callback in companion properties shared by every instance, and setupViews reads them when it
 * fills in the text, so the values from the most recent newInstance call are the ones used. Close
 * dismisses the sheet and calls onNegative; confirm calls onPositive.
 */
package kr.co.norsano.screen.taxi.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.DialogTaxiAutoRechargeBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setFormattedText
import com.dorletec.konamoney.util.MoneyDateFormatter

/**
 * 자동충전 알림 팝업
 */
class TaxiAutoRechargeDialog : CustomBottomSheetDialog(
    DialogTaxiAutoRechargeBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: DialogTaxiAutoRechargeBinding get() = super.binding as DialogTaxiAutoRechargeBinding

    /**
     * Properties
     */
    companion object {
        var rechargeAmount: Double = 0.0
        lateinit var callback: OnDialogCallback

        fun newInstance(amount: Double, onDialogCallback: OnDialogCallback): TaxiAutoRechargeDialog {
            rechargeAmount = amount
            callback = onDialogCallback
            return TaxiAutoRechargeDialog()
        }
    }

    /**
     * override methods
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }
        setupViews()
        bindListeners()
    }

    /**
     * private methods
     */
    private fun setupViews() {
        // Back presses and outside taps do not close the sheet, so the two buttons are the only
        // way out.
        isCancelable = false
        // The amount is passed through formatAmountRoundUpWithComma and inserted into the balance
        // string resource.
        binding.balance.text = getString(R.string.taxi_dialog_auto_recharge_balance, MoneyDateFormatter.formatAmountRoundUpWithComma(rechargeAmount))
    }

    private fun bindListeners() {
        binding.close.setOnClickListener(::onNegativeClick)
        binding.confirm.setOnClickListener(::onPositiveClick)
    }

    /**
     * Business logic
     */
    private fun onPositiveClick(view: View) {
        // Unlike the close button, this leaves the sheet showing.
        callback.onPositive()
    }

    private fun onNegativeClick(view: View) {
        dismissAllowingStateLoss()
        callback.onNegative()
    }
}
