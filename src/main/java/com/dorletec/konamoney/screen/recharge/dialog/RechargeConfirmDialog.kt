/*
 * Shows a bottom-sheet confirmation of a recharge and reports the user's acceptance through a
 * callback. newInstance stores the recharge data, the magnifier flag and the callback in companion
 * fields. onViewCreated then fills the sheet from those fields: bindRechargeInfo decides which
 * benefit rows and notices to show and what total to display, applyPositiveStyle styles the
 * confirm button, and bindClickListeners wires both buttons. Because the data lives in the
 * companion object rather than in fragment arguments, newInstance has to run before the dialog's
 * view is created, and every instance reads whatever the latest call stored.
 */
package com.dorletec.konamoney.screen.recharge.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.RechargeConfirmDialogBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.RechargeData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.fadeIn
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.replaceBalanceLabel
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.MoneyFormatUtil
import com.dorletec.konaprepaysdk.enums.AffiliateTypeStatus
import com.dorletec.konaprepaysdk.enums.PointSubType
import com.dorletec.konaprepaysdk.enums.YnStatus
import kotlin.math.roundToInt

/**
 * The view binding is inflated once, at construction, from the application context and handed to
 * the base sheet; this class reads it back through the narrowed binding property.
 */
class RechargeConfirmDialog : CustomBottomSheetDialog(RechargeConfirmDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    /**
     * The cast holds because the constructor passes exactly this binding type to the base class.
     */
    override val binding: RechargeConfirmDialogBinding get() = super.binding as RechargeConfirmDialogBinding
    /**
     * requireContext throws if the fragment is not attached, so this is only read from
     * onViewCreated onward.
     */
    private val dialogContext get() = requireContext()

    companion object{
        // Shared by all instances of the dialog; newInstance sets it and view creation reads it.
        private var isMagnifierOn: Boolean = false
        lateinit var rechargeData: RechargeData
        lateinit var callback : OnDialogSingleCallback

        // The arguments go into the companion fields before the dialog is created, so the new
        // instance finds them when its view is built.
        fun newInstance(
            rechargeData: RechargeData,
            isMagnifierOn: Boolean,
            onDialogCallback : OnDialogSingleCallback
        ): RechargeConfirmDialog {
            this.rechargeData = rechargeData
            this.isMagnifierOn = isMagnifierOn
            this.callback = onDialogCallback
            return RechargeConfirmDialog()
        }
    }

    /**
     * The contents animate in only when the magnifier flag is on; otherwise they appear without a
     * fade.
     */
    private fun fadeInContents(){
        if(isMagnifierOn){
            binding.layoutContents.fadeIn(true)
        }
    }

    /**
     * Fills each row and picks the recharge total from four cases, and the first case that matches
     * wins: no usable benefit, discount incentive, normal earning incentive, or anything else.
     * Each case decides which rows and which notice are visible, and it yields the amount shown in
     * the recharge price row.
     */
    private fun bindRechargeInfo() {
        //***** 제목
        binding.resultViewCardName.apply {
            val cardName = rechargeData.serviceName
            setValueString(cardName)
        }

        //***** 계좌 금액
        binding.resultViewAccountAmount.apply {
            setValueString(MoneyFormatUtil.getStringNumberFormatWithCurreny(rechargeData.paymentAmount.toDouble()))
        }

        //***** 할인금액 - 기본 숨김
        binding.resultViewDiscountPrice.apply {
            hide()
        }

        // True unless the benefit info exists and its policy id equals this one fixed value, so a
        // null benefit also gives true. The value is passed to replaceBalanceLabel for each notice
        // and earn label below.
        val balanceLabel = rechargeData.pointBenefitInfoData?.policyId != "000140000000000"

        val rechargeAmount = when {
            // Any one of these means there is no usable benefit: no benefit info, a positive
            // daysSince for its end date, a reward that is not available, no remaining amount, or
            // the completed flag set to Y. Null is tested first, so the later reads of
            // pointBenefitInfoData run only when it is present.
            rechargeData.pointBenefitInfoData == null || 0L < CommonUtil.daysSince(rechargeData.pointBenefitInfoData.endDate) || !rechargeData.pointBenefitInfoData.isAvailableReward || rechargeData.pointBenefitInfoData.remainAmt <= 0L || rechargeData.pointBenefitInfoData.benefitInfo.additionalInfo?.completedYnEnum == YnStatus.Y -> {
                //***** "사용 가능한 할인 혜택 없음" 에 대한 UI 보임
                binding.ivLine1.hide()
                binding.resultViewAccountAmount.hide()

                // The notice depends on why the benefit is missing: a public welfare card with no
                // benefit info, or the subtype of the benefit. Any other combination gives no
                // notice text.
                val incentiveNoticeText = when {
                    //***** 혜택 정보가 없는 공공 복지 카드
                    (rechargeData.pointBenefitInfoData == null && rechargeData.affiliateType == AffiliateTypeStatus.PUBLIC_WELFARE_CARD) -> {
                        dialogContext.getString(R.string.recharge_confirm_dialog_benefit_end_notice)
                    }
                    //***** 할인 혜택 종료
                    rechargeData.pointBenefitInfoData?.subType == PointSubType.DISCOUNT_INCENTIVE -> {
                        dialogContext.getString(R.string.recharge_confirm_dialog_benefit_end_discount_notice)
                    }
                    //***** 일반 인센티브 적립에 대한 혜택 종료
                    rechargeData.pointBenefitInfoData?.subType == PointSubType.NORMAL_INCENTIVE -> {
                        dialogContext.getString(R.string.recharge_confirm_dialog_benefit_end_earn_notice)
                    }
                    else -> {
                        null
                    }
                }
                // When the text is null the notice layout is hidden, so it never shows stale text.
                incentiveNoticeText?.let {
                    //***** NOTICE
                    binding.layoutIncentiveNotice.show()
                    binding.tvIncentiveNotice.text = it
                }?: run {
                    //***** 그 외에는 알림 숨김
                    binding.layoutIncentiveNotice.hide()
                }
                // Without a benefit, the total is just the recharge amount.
                rechargeData.rechargeAmount.toDouble()
            }
            rechargeData.pointBenefitInfoData?.subType == PointSubType.DISCOUNT_INCENTIVE -> {
                // A remaining incentive limit of zero or less goes to the else branch, which shows
                // a zero discount and the max-limit notice.
                if(rechargeData.incentiveRemainLimit > 0){
                    // The displayed total adds the point back onto the recharge amount; for
                    // example, a recharge of 10000 with a point of 1000 gives 11000.
                    val price = rechargeData.rechargeAmount.toDouble() + rechargeData.point

                    var priceString = MoneyFormatUtil.getStringNumberFormatWithCurreny(rechargeData.point)

                    // Only a positive point gets the minus sign. A zero or negative point is shown
                    // unsigned and always brings up the discount notice.
                    if(rechargeData.point > 0){
                        priceString = "-$priceString"

                        // The expected discount is discountRate percent of that total, rounded.
                        // With a rate of 10 and a total of 11000 it is 1100, so a point of 1000
                        // falls short and the notice appears, while a point of 1100 or more shows
                        // no notice.
                        val priceValidLimit = (rechargeData.discountRate * price * 0.01).roundToInt()

                        if(rechargeData.point >= priceValidLimit){
                            //***** NONE
                        }else{
                            //*****NOTICE
                            binding.layoutIncentiveNotice.show()
                            binding.tvIncentiveNotice.apply {
                                val text = dialogContext.getString(R.string.recharge_confirm_dialog_discount_price_notice)
                                setText(text.replaceBalanceLabel(balanceLabel))
                            }
                        }
                    }else{
                        //*****NOTICE
                        binding.layoutIncentiveNotice.show()
                        binding.tvIncentiveNotice.apply {
                            val text = dialogContext.getString(R.string.recharge_confirm_dialog_discount_price_notice)
                            setText(text.replaceBalanceLabel(balanceLabel))
                        }
                    }

                    // Whenever the remaining limit is positive, the discount row is shown with its
                    // label after the notice logic above has run.
                    binding.resultViewDiscountPrice.show()
                    binding.resultViewDiscountPrice.apply {
                        val text = dialogContext.getString(R.string.recharge_confirm_dialog_discount_price)
                        setNameString(text)
                    }
                    binding.resultViewDiscountPrice.setValueString(priceString)
                    price
                }else{
                    //***** NOTICE
                    val priceString = MoneyFormatUtil.getStringNumberFormatWithCurreny(0)
                    // With the limit used up, the row shows a zero amount and the total stays the
                    // plain recharge amount.
                    val price = rechargeData.rechargeAmount.toDouble()
                    binding.layoutIncentiveNotice.show()
                    binding.tvIncentiveNotice.apply {
                        val text = dialogContext.getString(R.string.recharge_confirm_dialog_discount_price_max_limit_notice)
                        setText(text.replaceBalanceLabel(balanceLabel))
                    }

                    binding.resultViewDiscountPrice.show()
                    binding.resultViewDiscountPrice.apply {
                        val text = dialogContext.getString(R.string.recharge_confirm_dialog_discount_price)
                        setNameString(text)
                    }
                    binding.resultViewDiscountPrice.setValueString(priceString)
                    price
                }
            }
            // A normal incentive is earned on top rather than subtracted, so the total is the
            // recharge amount itself and the earned points carry a plus sign.
            rechargeData.pointBenefitInfoData?.subType == PointSubType.NORMAL_INCENTIVE -> {
                binding.resultViewAccountAmount.hide()
                val price = rechargeData.rechargeAmount.toDouble()

                if(rechargeData.incentiveRemainLimit > 0){
                    var priceString = MoneyFormatUtil.getStringNumberFormatWithCurreny(rechargeData.point)

                    if(rechargeData.point > 0){
                        priceString = "+$priceString"

                        // This is the same percentage check as for discounts, but it uses the
                        // recharge amount alone. For example, 10000 at a rate of 10 gives 1000, so
                        // a point of 1000 shows no notice and a point of 999 shows the earn
                        // notice.
                        val rechargeAmountLimitPrice = (rechargeData.discountRate * price * 0.01).roundToInt()

                        if(rechargeData.point >= rechargeAmountLimitPrice){
                            //***** NONE
                        }else{
                            //***** NOTICE
                            binding.layoutIncentiveNotice.show()
                            binding.tvIncentiveNotice.apply {
                                val text = dialogContext.getString(R.string.recharge_confirm_dialog_earn_incentive_notice)
                                setText(text.replaceBalanceLabel(balanceLabel))
                            }
                        }
                    }else{
                        //***** NOTICE
                        binding.layoutIncentiveNotice.show()
                        // A point of zero or less under a positive limit shows the max-limit
                        // notice, the same text that appears when the limit is used up.
                        binding.tvIncentiveNotice.apply {
                            val text = dialogContext.getString(R.string.recharge_confirm_dialog_earn_incentive_max_limit_notice)
                            setText(text.replaceBalanceLabel(balanceLabel))
                        }
                    }

                    binding.resultViewDiscountPrice.show()
                    binding.resultViewDiscountPrice.apply {
                        val text = dialogContext.getString(R.string.recharge_confirm_dialog_earn_incentive)
                        setNameString(text.replaceBalanceLabel(balanceLabel))
                    }
                    binding.resultViewDiscountPrice.setValueString(priceString)
                }else{
                    //***** NOTICE
                    val priceString = MoneyFormatUtil.getStringNumberFormatWithCurreny(0)
                    binding.layoutIncentiveNotice.show()
                    binding.tvIncentiveNotice.apply {
                        val text = dialogContext.getString(R.string.recharge_confirm_dialog_earn_incentive_max_limit_notice)
                        setText(text.replaceBalanceLabel(balanceLabel))
                    }

                    binding.resultViewDiscountPrice.show()
                    binding.resultViewDiscountPrice.apply {
                        val text = dialogContext.getString(R.string.recharge_confirm_dialog_earn_incentive)
                        setNameString(text.replaceBalanceLabel(balanceLabel))
                    }
                    binding.resultViewDiscountPrice.setValueString(priceString)
                }
                price
            }
            else -> {
                // Any other subtype shows only the recharge amount, with the separator and the
                // account amount hidden as in the no-benefit case.
                binding.ivLine1.hide()
                binding.resultViewAccountAmount.hide()
                rechargeData.rechargeAmount.toDouble()
            }
        }
        //***** 충전 금액
        binding.resultViewRechargePrice.setValueString(MoneyFormatUtil.getStringNumberFormatWithCurreny(rechargeAmount))

        // The fade runs after every row is set, so the animation reveals the final content.
        fadeInContents()
    }

    private fun bindClickListeners(){
        binding.tvNegative.setOnClickListener { dismiss() }
        // The callback fires before dismiss, so the caller is notified while the dialog is still
        // attached. The negative button only dismisses and does not notify.
        binding.tvPositive.setOnClickListener {
            callback.onComplete()
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // super.onViewCreated runs first so the view exists before it is bound. The button
        // listeners are attached last.
        bindRechargeInfo()
        applyPositiveStyle()
        bindClickListeners()
    }

    private fun applyPositiveStyle() {
        binding.tvPositive.setBackgroundAlphaDefault()
    }
}
