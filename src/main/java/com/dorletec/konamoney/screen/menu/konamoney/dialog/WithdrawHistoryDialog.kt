/*
 * Shows the details of one withdrawal refund record in a dialog. Builder creates the dialog,
 * setHistoryData stores the record, and show() displays it. The record is read only once, in
 * onCreate, so setHistoryData has to be called before show(). A dialog shown without it renders a
 * default RefundHistoryData. onCreate sets the inflated layout as content, binds every field
 * through bindRefundInfo, and wires the back button to dismiss.
 */
package com.dorletec.konamoney.screen.menu.konamoney.dialog

import android.content.Context
import android.os.Bundle
import app.binding.WithdrawHistoryItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setOnSafeClick
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.RefundTransferResult
import com.dorletec.konaprepaysdk.enums.RefundTransferType
import com.dorletec.konaprepaysdk.model.data.RefundHistoryData

class WithdrawHistoryDialog(context: Context) : BaseDialog(context) {

    /**
     * Inflated lazily on first use; onCreate makes its root the content view, and every later bind
     * call writes into that same instance.
     */
    val binding by lazy { WithdrawHistoryItemBinding.inflate(layoutInflater) }

    /**
     * Replaced by Builder.setHistoryData; until then a default record is held, so bindRefundInfo
     * always has an object to read.
     */
    private var refundHistory: RefundHistoryData = RefundHistoryData()

    /**
     * 환불 거래 정보 표시
     */
    private fun bindRefundInfo() {
        val requestAmount = refundHistory.settleAmt
        val fee = refundHistory.fee
        val actual = refundHistory.refundBal

        // Only toggles and fills the discount row, which none of the following steps touch, so its
        // position here is free.
        updateDiscount()

        // tvAmount and tvTotal both come from settleAmt, the requested amount, through different
        // formatters; the amount actually paid out, refundBal, goes to tvRequestAmount further
        // down.
        binding.tvAmount.text = MoneyDateFormatter.formatAmountRoundUp(requestAmount.toDouble())
        binding.tvTotal.text = MoneyDateFormatter.formatWonAmount(requestAmount.toDouble())

        // Only SUCCESS counts as complete and shows successDate; every other result is rendered as
        // in progress with the registration date and the alternate amount style.
        if (refundHistory.refundResult == RefundTransferResult.SUCCESS) {
            binding.ivStatus.setBackgroundResource(R.drawable.ic_complete_56)
            binding.tvStatus.text = "${context.getString(R.string.complete)}"
            binding.tvDateTitle.text = context.getString(R.string.basic_card_history_date_complete)
            binding.tvDate.text = KonaDateUtil.formatSlashDateTime(refundHistory.successDate.toLong())
            binding.tvAmount.setTextStyle(R.style.f_000000_26B)
            binding.tvAmountUnit.setTextStyle(R.style.f_000000_26R)
        } else {
            binding.ivStatus.setBackgroundResource(R.drawable.ic_ing_56)
            binding.tvStatus.text = "${context.getString(R.string.ref_list_01_01_refund_ing)}"
            binding.tvDateTitle.text = context.getString(R.string.basic_card_history_date)
            binding.tvDate.text = KonaDateUtil.formatSlashDateTime(refundHistory.registered.toLong())

            binding.tvAmount.setTextStyle(R.style.f_ff364b_26B)
            binding.tvAmountUnit.setTextStyle(R.style.f_ff364b_26R)
        }

        binding.tvTransactionType.text = context.getString(R.string.basic_card_history_withdraw)

        // Only BANK_ACC gets a localized label; any other refund type shows its enum value as is.
        binding.tvTransactionMode.text = if (refundHistory.refundType == RefundTransferType.BANK_ACC) {
            context.getString(R.string.ref_list_01_01_refund_type_account)
        } else {
            refundHistory.refundType.value
        }
        binding.tvRequestAmount.text = MoneyDateFormatter.formatWonString(actual)

        binding.tvFee.text = MoneyDateFormatter.formatDeductionWon(fee)
    }

    private fun setupBackButton() {
        binding.ivBack.setOnSafeClick {
            this.dismiss()
        }
    }

    fun updateDiscount() {
        val discount = refundHistory.refundDiscountAmt

        // A discount of 0 or below hides the whole row, so refundDiscountAmt 0 shows nothing while
        // 1500 shows the row with a deduction-formatted amount.
        if (discount > 0) {
            binding.layoutDiscount.showView()
            binding.tvDiscount.text = MoneyDateFormatter.formatDeductionWon(discount)
        } else {
            binding.layoutDiscount.hideView()
        }
    }

    /**
     * The dialog is constructed as soon as the Builder is, but is not shown until show() is
     * called.
     */
    class Builder(context: Context) {
        val dialog = WithdrawHistoryDialog(context)

        fun setHistoryData(refundHistoryData: RefundHistoryData): Builder {
            dialog.refundHistory = refundHistoryData
            return this
        }

        fun show(): WithdrawHistoryDialog {
            dialog.show()
            return dialog
        }
    }

    /**
     * bindRefundInfo runs only here, so changing refundHistory after the dialog is shown does not
     * update the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        bindRefundInfo()
        setupBackButton()
    }
}
