/*
 * Shows a bottom sheet that breaks a payment down into the requested amount, the product amount,
 * an extra amount with its count, an optional discount and the final amount, then reports confirm
 * or cancel. newInstance stores every value and the callback in companion fields before it builds
 * the dialog. onViewCreated reads them from there, so any instance shows whatever values were set
 * last. Each button dismisses the sheet before it calls the callback.
 */
package com.dorletec.konamoney.screen.pay.dialog

import android.view.LayoutInflater
import app.binding.EmvExpAmountDialogBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.util.MoneyDateFormatter

class EmvExpAmtDialog : CustomBottomSheetDialog(EmvExpAmountDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    override val binding: EmvExpAmountDialogBinding get() = super.binding as EmvExpAmountDialogBinding

    companion object {
        /**
         * These live in the companion, so all instances share them; they are not kept as fragment
         * arguments.
         */
        private var orgAmount = 0
        private var expAmount = 0
        private var extCount = 0
        private var discount = 0
        private var paymentAmount = 0

        private lateinit var callback: OnDialogSingleCallback

        /**
         * This must run before the dialog is shown, because onViewCreated and the button listeners
         * read the fields and callback it sets.
         */
        fun newInstance(orgAmount: Int, expAmt: Int, extCount: Int, discount: Int, payment: Int, callback: OnDialogSingleCallback): EmvExpAmtDialog {
            this.orgAmount = orgAmount
            expAmount = expAmt
            this.extCount = extCount
            this.discount = discount
            paymentAmount = payment

            this.callback = callback
            return EmvExpAmtDialog()
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? com.google.android.material.bottomsheet.BottomSheetDialog)?.behavior?.run {
            // The sheet opens fully expanded and cannot be dragged.
            state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        /**
         * amount set
         */
        binding.let { binding: EmvExpAmountDialogBinding ->
            binding.tvRequestAmount.text      = MoneyDateFormatter.formatWonInt(orgAmount)
            // The product amount is the requested amount minus the extra amount; for example,
            // 12000 requested with 2000 extra gives 10000.
            binding.tvProductAmount.text      = MoneyDateFormatter.formatWonInt(orgAmount - expAmount)
            binding.tvExpAmtHeader.text    = getString(R.string.emv_qr_dialog_ext_amt_count, extCount)
            binding.tvExpAmt.text          = MoneyDateFormatter.formatWonInt(expAmount)
            // The discount rows show only for a positive discount; zero or a negative value hides
            // both the header and the amount.
            if (discount > 0) {
                binding.tvDiscountHeader.visible()
                binding.tvDiscountAmount.visible()
                // A minus sign goes in front of the formatted discount to show that it is
                // subtracted.
                binding.tvDiscountAmount.text = "-${MoneyDateFormatter.formatWonInt(discount)}"
            } else {
                binding.tvDiscountHeader.gone()
                binding.tvDiscountAmount.gone()
            }
            binding.tvPaymentAmount.text      = MoneyDateFormatter.formatWonInt(paymentAmount)
        }

        /**
         * positive button click
         */
        binding.tvPositive.run {
            setBackgroundAlphaDefault()
            // Reading the lateinit callback throws if newInstance never set it.
            setOnClickListener {
                dismiss()
                callback.onComplete()
            }
        }
        /**
         * negative button click
         */
        binding.tvNegative.setOnClickListener {
            dismiss()
            callback.onCancel()
        }
    }
}
