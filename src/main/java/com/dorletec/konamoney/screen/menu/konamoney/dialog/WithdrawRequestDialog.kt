/*
 * Bottom sheet that confirms a withdrawal: it shows the registered bank account or an empty state,
 * the refund amount breakdown, and buttons that report the user's choice. newInstance stores the
 * fee data, account and listener in companion fields and returns a fresh instance. onViewCreated
 * reads those fields, so newInstance must run before the sheet is shown. Each button dismisses the
 * sheet, and the connect and request buttons then notify the listener.
 */
package com.dorletec.konamoney.screen.menu.konamoney.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.WithdrawRequestDialogBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setOnSafeClick
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.util.MaskingUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.RefundFeeData
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData

/**
 * The binding is inflated with the application context when the instance is constructed; methods
 * cast the base class's binding back to WithdrawRequestDialogBinding to reach its views.
 */
class WithdrawRequestDialog : CustomBottomSheetDialog(WithdrawRequestDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {

    /**
     * 계좌 상태 확인 및 표시 업데이트
     */
    private fun checkBankAccount() {
        // A null or empty account number counts as no registered account; in both branches the
        // amount breakdown is bound afterward.
        if (bankData.bankAccountNumber.isNullOrEmpty()) {
            showEmptyState()
        } else {
            showBankAccount()
        }
        bindRefundAmounts()
    }

    private fun refreshAccountSection() {
        checkBankAccount()
    }

    /**
     * 버튼 설정
     */
    private fun setupButtonListeners() {
        (binding as WithdrawRequestDialogBinding).tvBankConnect.setOnSafeClick {
            // Connect and request both dismiss before calling the listener; close and cancel below
            // only dismiss and notify nothing.
            this@WithdrawRequestDialog.dismiss()
            callback.onStartBankAccount()
        }

        (binding as WithdrawRequestDialogBinding).tvClose.setOnSafeClick {
            this@WithdrawRequestDialog.dismiss()
        }

        (binding as WithdrawRequestDialogBinding).tvCancel.setOnSafeClick {
            this@WithdrawRequestDialog.dismiss()
        }

        (binding as WithdrawRequestDialogBinding).tvRequest.setOnSafeClick {
            this@WithdrawRequestDialog.dismiss()
            callback.onWithdrawRequest()
        }
    }

    fun showBankAccount() {
        val accountBinding = binding as WithdrawRequestDialogBinding
        accountBinding.groupAccount.showView()
        accountBinding.groupEmpty.hideView()

        accountBinding.tvBankName.text = bankData.bankName
        // The account number reaches the view only in its masked form.
        accountBinding.tvBankNumber.text = MaskingUtil.maskBankAccount(bankData.bankAccountNumber)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returning here skips binding and listeners, so no view reads the uninitialized lateinit
        // fields, which would throw.
        if (!hasArguments()) {
            dismiss()
            return
        }
        refreshAccountSection()
        setupButtonListeners()
    }

    fun showEmptyState() {
        (binding as WithdrawRequestDialogBinding).groupAccount.hideView()
        (binding as WithdrawRequestDialogBinding).groupEmpty.showView()
    }

    /**
     * Each value feeds a different row: balance goes to tvRequestAmount, refundAmount to
     * tvTotalAmount, and refundFee and a positive discountAmount appear as deductions. A discount
     * of 0 hides the discount group. All values are converted to Double for the formatters.
     */
    fun bindRefundAmounts() {
        val discountAmount = refundData.discountAmount
        val refundAmount = refundData.refundAmount
        val fee = refundData.refundFee
        val actualAmount = refundData.balance

        if (discountAmount > 0) {
            (binding as WithdrawRequestDialogBinding).groupDiscount.showView()
            (binding as WithdrawRequestDialogBinding).tvDiscountAmount.text = MoneyDateFormatter.formatDeductionWon(discountAmount.toDouble())
        } else {
            (binding as WithdrawRequestDialogBinding).groupDiscount.hideView()
        }
        (binding as WithdrawRequestDialogBinding).tvRequestAmount.text = MoneyDateFormatter.formatWonAmount(actualAmount.toDouble())
        (binding as WithdrawRequestDialogBinding).tvFee.text = MoneyDateFormatter.formatDeductionWon(fee.toDouble())
        (binding as WithdrawRequestDialogBinding).tvTotalAmount.text = MoneyDateFormatter.formatWonAmount(refundAmount.toDouble())
    }

    companion object {
        /**
         * Shared by every instance. Each newInstance call replaces them, and a view created
         * before any call dismisses the dialog.
         */
        lateinit var refundData: RefundFeeData
        lateinit var callback: OnWithDrawListener
        lateinit var bankData: RegisteredAccountData

        /**
         * True only when all three fields are set, which newInstance does together in one call.
         */
        private fun hasArguments(): Boolean =
            ::refundData.isInitialized && ::bankData.isInitialized && ::callback.isInitialized

        fun newInstance(
            refundFeeData: RefundFeeData,
            accountData: RegisteredAccountData,
            onWithDrawListener: OnWithDrawListener
        ): WithdrawRequestDialog {
            refundData = refundFeeData
            bankData = accountData
            callback = onWithDrawListener
            // The arguments live in the companion rather than in a Bundle, so the returned
            // instance holds none of them itself.
            return WithdrawRequestDialog()
        }
    }

    /**
     * Host callbacks: onStartBankAccount fires from the bank connect button and onWithdrawRequest
     * from the request button.
     */
    interface OnWithDrawListener {
        fun onStartBankAccount()
        fun onWithdrawRequest()
    }
}
