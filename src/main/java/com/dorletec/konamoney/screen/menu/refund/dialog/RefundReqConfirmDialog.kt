/*
 * Shows a non-draggable, fully expanded bottom sheet asking the user to confirm a refund. It
 * contains a title built from the bank name and refund amount, an optional list of non-refundable
 * amounts with their total, an optional extinguished-point row, and a fee row hidden when the fee
 * is zero. newInstance stores the card data, bank name and callback in companion fields that every
 * instance reads, so it must run before display, and the latest call wins. The negative button
 * dismisses and then reports onCancel; the positive button reports onComplete and does not dismiss
 * the sheet itself.
 */
package com.dorletec.konamoney.screen.menu.refund.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.RefReqConfirmBinding
import app.binding.RefundReqConfirmItemBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.RefundPrepaidCardData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.onSafeClick
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.RefundPointListData

class RefundReqConfirmDialog : CustomBottomSheetDialog(
    RefReqConfirmBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: RefReqConfirmBinding get() = super.binding as RefReqConfirmBinding

    companion object {
        lateinit var callback: CustomBottomSheetDialog.OnDialogSingleCallback
        private lateinit var refundableData: RefundPrepaidCardData
        private var bankName: String = ""

        fun newInstance(
            refundPrepaidCardData: RefundPrepaidCardData,
            bankName: String,
            onDialogCallback: CustomBottomSheetDialog.OnDialogSingleCallback
        ): RefundReqConfirmDialog {
            callback = onDialogCallback
            refundableData = refundPrepaidCardData
            Companion.bankName = bankName
            return RefundReqConfirmDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bottomSheetDialog = dialog as? BottomSheetDialog
        bottomSheetDialog?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }
        bindRefundInfo()
        applyPositiveStyle()
        setButtonListeners()
    }

    private fun setButtonListeners() {
        binding.tvNegative.onSafeClick {
            // Dismisses before calling onCancel, so the callback runs after the sheet has been
            // asked to close.
            dismiss()
            callback.onCancel()
        }

        binding.tvPositive.onSafeClick {
            callback.onComplete()
        }
    }

    private fun applyPositiveStyle() = with(binding) {
        setBackgroundGradientAlpha(tvPositive)
    }

    /**
     * refundAmount and refundFee are converted to Double before formatting, whereas point-list
     * amounts are Long and go through formatWonLong instead.
     */
    private fun bindRefundInfo() = refundableData.let {
        val pointData = it.refundPointListData

        binding.tvSwitchDialogTitle.text = getString(
            R.string.ref_req_confirm_title_op, bankName, MoneyDateFormatter.formatWonAmount(
            it.refundFeeData.refundAmount.toDouble())
        )

        binding.tvNoRefundAmt.text = getString(R.string.ref_req_01_no_refund_amount_op)
        binding.tvRefAmtReq.text = getString(R.string.ref_req_01_refund_amount_op)

        // Without a point list, both optional sections keep their layout state. With one, only the
        // first entry of refundPointList is read, so that list must hold at least one entry.
        if (pointData != null) {
            bindNonRefundableList(pointData)
            bindExtinguishPoints(pointData)
        }

        // Example: a refundFee of 0 hides layoutFee and view2, and a refundFee of 500 shows both,
        // because view2 always follows layoutFee's visibility.
        binding.layoutFee.visibility = if (it.refundFeeData.refundFee.toDouble() == 0.0) View.GONE else View.VISIBLE
        binding.view2.visibility = if (binding.layoutFee.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        binding.tvFee.text = MoneyDateFormatter.formatDeductionWon(it.refundFeeData.refundFee.toDouble())
        binding.tvRefundAmount.text = MoneyDateFormatter.formatWonAmount(it.refundFeeData.refundAmount.toDouble())
    }

    private fun bindNonRefundableList(pointData: RefundPointListData) {
        val nonRefundableList = pointData.refundPointList[0].nonRefundableList
        if (nonRefundableList.isNotEmpty()) {
            binding.lyNoRefund.show()
            binding.viewLine1.show()

            // Example: entries of 3000 and 2000 add one row each and set tvNoRefundAmount to the
            // formatted 5000, with the total summed as Long from each info.amount.
            var totalAmount = 0L
            for (info in pointData.refundPointList[0].nonRefundableList) {
                val itemBinding = RefundReqConfirmItemBinding.inflate(LayoutInflater.from(context), null, false)
                itemBinding.tvPolicyName.text = info.policyName
                itemBinding.tvAmount.text = MoneyDateFormatter.formatWonLong(info.amount)
                totalAmount += info.amount
                binding.layoutNoRefundCashList.addView(itemBinding.root)
            }
            binding.tvNoRefundAmount.text = MoneyDateFormatter.formatWonLong(totalAmount)
        }
    }

    private fun bindExtinguishPoints(pointData: RefundPointListData) {
        var refundPointData = pointData.refundPointList[0]
        refundPointData?.run {

            // Both conditions must hold. A null or empty extinguishPolicyId, or an extinguishPoint
            // of zero or less, leaves the row in its default state.
            if(!extinguishPolicyId.isNullOrEmpty() && extinguishPoint > 0L) {

                binding.layoutExtinguishCash.show()
                binding.view3.show()

                binding.tvExtinguishName.text = extinguishPolicyName
                binding.tvExtinguishAmount.text = MoneyDateFormatter.formatWonLong(extinguishPoint)
            }
        }
    }
}
