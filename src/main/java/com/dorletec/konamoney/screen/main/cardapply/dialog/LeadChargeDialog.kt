/*
 * Presents a bottom sheet that leads the user to charge, showing an incentive percentage, a
 * maximum accrual amount and an optional tooltip, all derived from one PointBenefitInfosData.
 * newInstance stores that data and the callback in companion fields shared by every instance.
 * bindContent reads the stored data each time the view is created. The positive button and the
 * tooltip both end in onPositive and dismissal, and the negative button ends in onNegative.
 */
package com.dorletec.konamoney.screen.main.cardapply.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.DialogLeadChargeBinding
import com.dorletec.konaprepaysdk.enums.PointSubType
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.formatWonSpacedUnits
import com.dorletec.konamoney.ext.getAvailableAccAmount
import com.dorletec.konamoney.ext.isRechargeEligibleByRemainRate
import com.dorletec.konamoney.ext.parseDiscountRate
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.ext.setTextValue
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

/**
 * Lead Charge Dialog
 */
public class LeadChargeDialog : CustomBottomSheetDialog(
    DialogLeadChargeBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: DialogLeadChargeBinding get() = super.binding as DialogLeadChargeBinding

    public companion object {
        private var benefitInfo: PointBenefitInfosData? = null

        lateinit var callback: OnDialogCallback

        public fun newInstance(incentiveBenefitData: PointBenefitInfosData?, callback: OnDialogCallback): LeadChargeDialog {
            benefitInfo = incentiveBenefitData
            this.callback = callback

            return LeadChargeDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
        initButtonListeners()
        setupPositiveButton()
    }

    /**
     * 충전 혜택 비율/금액 및 tooltip 노출 여부 적용
     */
    private fun bindContent() {
        with(binding) {
            // Only NORMAL_INCENTIVE picks the normal wording; every other subtype, and null data,
            // picks the discount wording, which then feeds both amount strings below.
            val accString = if (benefitInfo?.subType == PointSubType.NORMAL_INCENTIVE) getString(R.string.issuance_card_lead_charge_amount_incentive_type_normal) else getString(R.string.issuance_card_lead_charge_amount_incentive_type_discount)

            // parseDiscountRate supplies the number and the percent sign is appended here, so a
            // parsed rate of 5 shows as 5%.
            tvIncentivePer.text = "${benefitInfo?.parseDiscountRate()}%"
            // For example, an available amount of -1 yields the no-limit string with only the
            // wording as its argument, while any other value is formatted with
            // formatWonSpacedUnits and passed as the first argument ahead of the wording.
            tvIncentiveAmount.setTextValue(
                // 적립 가능 금액 -1은 한도 없음 의미
                if (benefitInfo?.getAvailableAccAmount() == -1L)
                    getString(
                        R.string.issuance_card_lead_charge_amount_max_no_limit,
                        accString
                    )
                else getString(
                    R.string.issuance_card_lead_charge_amount_max,
                    benefitInfo?.getAvailableAccAmount()?.formatWonSpacedUnits(),
                    accString
                )
            )

            // The tooltip is shown only when isRechargeEligibleByRemainRate returns true; false or
            // missing data hides it with GONE, so it takes no layout space.
            layoutToolTip.visibility =
                if (benefitInfo?.isRechargeEligibleByRemainRate() == true) View.VISIBLE
                else View.GONE
        }
    }

    private fun setupPositiveButton() {
        val tvPositive = binding.tvPositive
        tvPositive.setBackgroundAlphaDefault()
    }

    private fun initButtonListeners() {
        binding.tvNegative.setSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("Lead_Charge_Wont")

            callback.onNegative()
            dismiss()
        }

        binding.tvPositive.setSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("Lead_Charge_Go")

            callback.onPositive()
            dismiss()
        }

        // tooltip 클릭 시 충전하러 가기와 동일하게 처리
        binding.layoutToolTip.setSafeClickListener {
            // Unlike the positive button, this path logs no analytics event.
            callback.onPositive()
            dismiss()
        }
    }
}
