/*
 * Shows the confirmation dialog for a finished firm-banking auto-recharge registration, set up
 * through the nested Builder. The Builder writes listeners and account details into private fields
 * before show(). onCreate reads those fields once, when the content is first bound, so setter
 * calls made after the first show() do not change the displayed text. Confirm runs the complete
 * listener and then dismisses; back press runs the cancel listener and then dismisses.
 */
package com.dorletec.konamoney.screen.account.firmbank.dialog

import android.content.Context
import android.os.Bundle
import app.binding.DialogAutoRechargeCompleteBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnSingleClickListener
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.util.MaskingUtil
import com.dorletec.konamoney.util.MoneyDateFormatter

/**
 * 펌뱅킹 자동 충전 서비스 신청 완료 후 표시되는 다이얼로그
 *
 * 등록 완료된 연결 계좌의 정보를 안내합니다.
 */
class FirmBankCompleteDialog(context: Context) : BaseDialog(context) {

    /**
     * Inflated on first access, which onCreate triggers through setContentView.
     */
    val binding by lazy { DialogAutoRechargeCompleteBinding.inflate(layoutInflater) }

    private var completeListener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null

    /**
     * These stay null until the Builder sets them; a null phone leaves tvPhoneNumber untouched,
     * and a null account is masked as an empty string.
     */
    private var phoneNumber: String? = null
    private var bankName: String? = null
    private var bankAccount: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        bindContent()
        setupConfirmView()
        initConfirmListener()
    }

    private fun bindContent() {
        with(binding) {
            tvTitle.text = context.getString(R.string.firm_bank_complete_dialog_title_op)
            showView(tvAutoRechargeInfo)
            // Shows the firm-banking info block and hides the open-platform one.
            showView(layoutInfoFirmBanking)
            hideView(layoutOpenPlatform)

            tvBankName.setText(bankName)
            tvBankNumber.setText(MaskingUtil.maskBankAccount(bankAccount ?: ""))

            phoneNumber?.let { phone ->
                tvPhoneNumber.setText(MoneyDateFormatter.formatPhoneWithDashes(phone))
            }
        }
    }

    private fun setupConfirmView() {
        binding.tvConfirm.setBackgroundAlphaDefault()
    }

    private fun initConfirmListener() {
        // The listener runs before dismiss, so it executes while the dialog is still showing.
        binding.tvConfirm.setOnSingleClickListener {
            completeListener?.invoke()
            dismiss()
        }
    }

    override fun onBackPressed() {
        // On a cancelable Dialog the super call already cancels it; the dismiss below also closes
        // a non-cancelable one, and the cancel listener fires either way.
        super.onBackPressed()

        cancelListener?.invoke()
        dismiss()
    }

    /******************************************************
     * Builder
     *****************************************************/

    class Builder(context: Context) {
        /**
         * Created together with the Builder, so one Builder yields one dialog instance, and
         * repeated show() calls reuse it.
         */
        val dialog: FirmBankCompleteDialog = FirmBankCompleteDialog(context)

        /**
         * 완료 클릭 리스너를 설정합니다.
         */
        fun setCompleteListener(l: () -> Unit): Builder = apply {
            dialog.completeListener = l
        }

        /**
         * 뒤로 가기 시 호출되는 취소 리스너를 설정합니다.
         */
        fun setCancelListener(l: () -> Unit): Builder = apply {
            dialog.cancelListener = l
        }

        /**
         * 전화 번호를 설정합니다.
         */
        fun setPhoneNumber(phoneNumber: String): Builder = apply {
            dialog.phoneNumber = phoneNumber
        }

        fun setBankName(bankName: String): Builder = apply {
            dialog.bankName = bankName
        }

        fun setBankAccount(bankAccount: String): Builder = apply {
            dialog.bankAccount = bankAccount
        }

        fun show(): FirmBankCompleteDialog {
            dialog.show()
            // Returns the same instance so the caller can dismiss it later.
            return dialog
        }
    }
}
