/*
 * Shows a bottom sheet that lists how many points on a prepaid card are about to expire. The
 * subtitle shows the card's total. Below it is one row for each point entry whose expiring amount
 * is above zero. newInstance stores the card data in a companion field before it builds the
 * dialog, so every instance reads that one shared value. onViewCreated locks the sheet open and
 * then builds the rows. Last, it styles the confirm button and wires it to dismiss the sheet.
 * Tapping a row logs an analytics event and opens the usage history for that card and policy.
 */
package com.dorletec.konamoney.screen.mainop.dialog

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.CashBalanceItemBinding
import app.binding.DialogCashMonthExpBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnThrottleClickListener
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

/**
 * 만료 예정 포인트 안내 다이얼로그
 *
 * - 포인트가 있는 항목만 리스트 표시
 */
class MainOpCashMonthExpDialog : CustomBottomSheetDialog(
    DialogCashMonthExpBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: DialogCashMonthExpBinding get() = super.binding as DialogCashMonthExpBinding

    companion object {
        /**
         * This is shared by all instances and is set only through newInstance. Reading it before
         * that throws UninitializedPropertyAccessException.
         */
        lateinit var data: PrepaidCardDetailInfoData

        fun newInstance(data: PrepaidCardDetailInfoData): MainOpCashMonthExpDialog {
            // The value is assigned before the dialog is constructed, so the instance reads it
            // later in onViewCreated. A later call replaces the data for any dialog that is still
            // open.
            this.data = data
            return MainOpCashMonthExpDialog()
        }
    }

    /**
     * 만료 예정 포인트 목록 설정
     */
    private fun showExpiringPoints() {
        // Tapping outside the sheet or pressing back closes it.
        setTouchOutsideEnabled(true)
        setCancelable(true)

        // The container is cleared first, so it holds only the rows added below.
        binding.linearLayoutCash.removeAllViews()

        binding.tvSubTitle.text = MoneyDateFormatter.formatLongNumber(data.expireCardPoint).toString()

        // Entries with zero or negative expirePoint are skipped. For example, entries of 0 and
        // 1500 produce a single 1500 row.
        data.pointInfos.forEach { cashBalanceItem ->
            if (cashBalanceItem.expirePoint > 0) // 0 P가 아닌 건만
            {
                // The row is inflated without a parent and attached by addView further down.
                val itemBinding = CashBalanceItemBinding.inflate(LayoutInflater.from(context), null, false)
                itemBinding.apply {
                    tvPolicyName.text = cashBalanceItem.policyName
                    tvAmount.text = MoneyDateFormatter.formatWonLong(cashBalanceItem.expirePoint)

                    layoutCashBalance.setOnThrottleClickListener {
                        FirebaseAnalyticsUtil.logEvent("Exp_CC_Amount")
                        // The dialog's context is cast to Activity, so the cast fails if the
                        // dialog is hosted by another kind of context. data.par is read when the
                        // row is clicked, so it reflects whatever newInstance stored last.
                        ActivityUtil.startUsageOpHistory(context as Activity, data.par, cashBalanceItem.policyId)
                    }
                }
                binding.linearLayoutCash.addView(itemBinding.root)
            }
        }
    }

    /**
     * 확인 버튼 설정
     */
    private fun setupConfirmButton() {
        // 확인 버튼 설정
        binding.tvConfirm.setBackgroundAlphaDefault()
    }

    /**
     * 닫기 버튼 클릭 설정
     */
    private fun setupCloseClick() {
        binding.tvConfirm.setOnThrottleClickListener {
            dismiss()
        }
    }

    /**
     * The sheet is expanded and made undraggable before the rows are filled in.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // 무조건 펼침 상태로 띄운다.
            state = BottomSheetBehavior.STATE_EXPANDED
            // 드래그 금지
            isDraggable = false
        }

        showExpiringPoints()
        setupConfirmButton()
        setupCloseClick()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }
}
