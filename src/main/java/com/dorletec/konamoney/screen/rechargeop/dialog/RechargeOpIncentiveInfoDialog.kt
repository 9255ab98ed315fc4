/*
 * Shows a bottom sheet with the user's remaining recharge incentive limit and a button that asks
 * the host to recharge the largest allowed amount. newInstance stores its inputs in companion
 * fields. onViewCreated then expands the sheet and runs updateButtons, which loads the unit and
 * minimum amounts, derives maxRechargeLimit from every charge limit, and derives incentiveAmount
 * from the incentive policy, capped by that limit. The rounded incentiveAmount decides the
 * positive button's label and whether it calls onMaxRecharge. The companion fields are shared
 * statics, so newInstance must run before the view is created, and a later call replaces the data
 * for every instance.
 */
package com.dorletec.konamoney.screen.rechargeop.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.RechargeOpData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.formatWonSpacedUnits
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.replaceBalanceLabel
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.setSpannableText
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.da.custom.DAIntegrationManager
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.AffiliateTypeStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import app.binding.RechargeOpIncentiveInfoDialogBinding
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 충전 인센티브 정보 다이얼로그
 */
internal class RechargeOpIncentiveInfoDialog :
    CustomBottomSheetDialog(RechargeOpIncentiveInfoDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    /**
     * Narrows the base class binding to this dialog's generated binding type. The cast holds
     * because the constructor inflates exactly that type.
     */
    override val binding: RechargeOpIncentiveInfoDialogBinding get() = super.binding as RechargeOpIncentiveInfoDialogBinding

    /**
     * Largest recharge amount allowed, set by setRechargeLimitUserInfo after rounding down to the
     * recharge unit. It is 0 when the room falls under the minimum or below zero, and it caps
     * incentiveAmount.
     */
    var maxRechargeLimit: Int = 0
    /**
     * Copied from rechargeOpData by loadRechargeUnits. A value of 0 turns off the minimum checks
     * in bindIncentiveLimit.
     */
    private var minRechargeAmount: Int = 0
    /**
     * Recharge step copied from rechargeOpData. Only 10000 and 1000 trigger rounding; any other
     * value leaves amounts unrounded.
     */
    var rechargeUnitAmount: Int = 0
    /**
     * Recharge amount suggested by the incentive policy. It stays 0 when a limit is used up or no
     * policy applies, which turns the positive button into a plain confirm.
     */
    private var incentiveAmount: Int = 0

    /** 남은 인센티브 한도 */
    private var incentiveLimit: Long = 0
    /** 개인별 누적 충전한도 */
    var limitAmount: Long = 0

    /**
     * Created on first use in initDaView, after the binding root exists.
     */
    private val daIntegrationManager: DAIntegrationManager by lazy { DAIntegrationManager() }

    /**
     * Adds onMaxRecharge to the base dialog callback. This dialog also invokes onCancel from the
     * base interface.
     */
    interface OnRechargeOpIncentiveInfoDialogCallback : CustomBottomSheetDialog.OnDialogBaseCallback {
        fun onMaxRecharge()
    }

    /**
     * Holds the dialog inputs as static fields rather than fragment arguments. They live only as
     * long as the process and are shared by every instance.
     */
    companion object {
        lateinit var rechargeOpData: RechargeOpData
        lateinit var pointBenefitInfosData: PointBenefitInfosData
        lateinit var chargeLimitUserData: ChargeLimitUserData

        /**
         * Stores all inputs in the companion, then creates the dialog. The lateinit fields throw
         * UninitializedPropertyAccessException if the view is created without this call having run
         * in the current process.
         */
        fun newInstance(
            rechargeOpData: RechargeOpData,
            pointBenefitInfosData: PointBenefitInfosData,
            chargeLimitUserData: ChargeLimitUserData,
            fromPayment: Boolean,
            onDialogCallback: OnRechargeOpIncentiveInfoDialogCallback,
        ): RechargeOpIncentiveInfoDialog {
            Companion.rechargeOpData = rechargeOpData
            Companion.pointBenefitInfosData = pointBenefitInfosData
            Companion.chargeLimitUserData = chargeLimitUserData
            this.fromPayment = fromPayment
            callback = onDialogCallback
            return RechargeOpIncentiveInfoDialog()
        }

        /**
         * When true, every analytics event logged by setClickListeners uses the O_ prefixed name.
         */
        private var fromPayment = false

        /**
         * Receives onMaxRecharge from the positive button and onCancel from this dialog's
         * onCancel.
         */
        lateinit var callback: OnRechargeOpIncentiveInfoDialogCallback
    }

    /**
     * Candidate remaining limits as label and amount pairs, rebuilt on every
     * setRechargeLimitUserInfo call. After sorting, only the first and smallest amount is used.
     */
    val limitInfoList: MutableList<Pair<String, Long>> = mutableListOf()

    /**
     * Hands the root view and this dialog to the manager.
     */
    private fun initDaView() {
        daIntegrationManager.setDetectView(binding.root)
        daIntegrationManager.setOwnerView(this)
    }

    /**
     * Wires the three buttons. Only the positive button uses setOnSafeClickListener; the other two
     * use plain listeners.
     */
    private fun setClickListeners() {
        // Logs the guide event, with the name chosen by fromPayment, then opens the guide for
        // rechargeOpData.ownerKa.
        binding.btnInfo.setOnClickListener {
            if (fromPayment) {
                FirebaseAnalyticsUtil.logEvent("O_Charge_A_Guide2")
            } else {
                FirebaseAnalyticsUtil.logEvent("Charge_A_Guide2")
            }
            ActivityUtil.openTotalGuide(
                activity,
                2,
                rechargeOpData.ownerKa,
                false
            )
        }
        // Close logs an event and dismisses without notifying the callback.
        binding.btnNegative.setOnClickListener {
            if (fromPayment) {
                FirebaseAnalyticsUtil.logEvent("O_Incen_Guide_Close")
            } else {
                FirebaseAnalyticsUtil.logEvent("Incen_Guide_Close")
            }
            dismiss()
        }
        // Recharge is requested only when the rounded amount is positive. At 0 the button reads
        // confirm (see updateButtons) and only dismisses. The sheet is dismissed in both cases,
        // after the callback.
        binding.btnPositive.setOnSafeClickListener {
            if (getRoundedRechargeCount() > 0) {
                if (fromPayment) {
                    FirebaseAnalyticsUtil.logEvent("O_Charge_M_Go")
                } else {
                    FirebaseAnalyticsUtil.logEvent("Charge_M_Go")
                }
                callback.onMaxRecharge()
            }
            dismiss()
        }
    }

    /**
     * Order matters. loadRechargeUnits sets the unit and minimum that setRechargeLimitUserInfo
     * rounds with. Its result, maxRechargeLimit, caps incentiveAmount inside updateIncentiveInfo.
     * Only after all three is getRoundedRechargeCount meaningful.
     */
    private fun updateButtons() {
        loadRechargeUnits()
        setRechargeLimitUserInfo(chargeLimitUserData)
        updateIncentiveInfo(pointBenefitInfosData)

        // 최대 충전하기 금액이 0원이면 최대 충전 버튼이 비활성화 되어야 함
        if (getRoundedRechargeCount() > 0) {
            // A positive rounded amount gets the recharge label and shows the close button, so the
            // user can choose either.
            binding.btnPositive.text = getString(R.string.dialog_recharge_op_incentive_btn_recharge)
            binding.btnNegative.show()
        } else {
            // With nothing to recharge, the positive button only confirms and the close button is
            // hidden, leaving confirm as the only choice.
            binding.btnPositive.text = getString(R.string.text_confirm)
            binding.btnNegative.hide()
        }
    }

    private fun resetPositiveButtonAlpha() {
        // Recharge Button 의 배경 alpha 값을 원래 값으로 변경
        binding.btnPositive.setBackgroundAlphaDefault()
    }

    /**
     * Builds the info button's accessibility label from the info text plus a voice suffix string.
     * It reads tvInfo at call time, so later text changes are not reflected.
     */
    private fun updateContentDescription() {
        binding.btnInfo.contentDescription =
            binding.tvInfo.text.toString() + getString(R.string.recharge_op_common_voice_btn)
    }

    /**
     * Decides whether the incentive is over before binding limits. With an empty policyId nothing
     * is bound and incentiveAmount stays 0; only the public welfare card affiliate then gets the
     * ended title.
     */
    private fun updateIncentiveInfo(pointBenefitInfoData: PointBenefitInfosData) {
        if (pointBenefitInfoData.policyId.isNullOrEmpty()) {
            if (rechargeOpData.affiliateType == AffiliateTypeStatus.PUBLIC_WELFARE_CARD) {
                binding.tvIncentiveTitle.text = getString(R.string.dialog_recharge_op_incentive_info_limit_title_end)
            }
            return
        }
        // 종료일 및 혜택 상태 체크
        val today = CommonUtil.daysSince(pointBenefitInfoData.endDate)
        // Any one of these ends the incentive: a positive day count since endDate, the reward
        // flagged unavailable, no remaining amount, or the completed flag set to Y. The title
        // shows the ended text and bindIncentiveLimit is skipped, so incentiveAmount keeps its
        // current value, 0 on a first run.
        if (today > 0 || !pointBenefitInfoData.isAvailableReward || pointBenefitInfoData.remainAmt <= 0 ||
            pointBenefitInfoData.benefitInfo?.additionalInfo?.completedYnEnum == YnStatus.Y
        ) {
            binding.tvIncentiveTitle.text =
                getString(R.string.dialog_recharge_op_incentive_info_limit_title_end)
            return
        }

        bindIncentiveLimit(pointBenefitInfoData)
    }

    /**
     * Chooses one of four cases from whether the monthly and annual accumulated limits are zero,
     * which the code treats as unlimited. Each limited case sets incentiveLimit to the remaining
     * budget and limitAmount to the governing limit. It sets incentiveAmount to the recharge whose
     * discountRate percent equals incentiveLimit, kept between the minimum and maxRechargeLimit.
     */
    private fun bindIncentiveLimit(pointBenefitInfoData: PointBenefitInfosData?) {
        pointBenefitInfoData?.let { data ->
            val isNotPublicCardStatus = data.policyId != "000140000000000"
            // Reset so a branch that never computes a purchase count leaves 0 rather than a
            // previous value. isNotPublicCardStatus is false only for one fixed policy id and is
            // passed to every replaceBalanceLabel call.
            incentiveAmount = 0

            val isMonthlyUnlimited = data.accAmtLimitMonthly == 0L
            val isAnnualUnlimited = data.accAmtLimitAnnual == 0L

            // Example: a monthly limit of 500,000 with 200,000 used leaves 300,000. For an
            // unlimited period the limit is 0, so this goes negative, but no branch compares it.
            val monthlyLimitRemainingAmount = data.accAmtLimitMonthly - data.accAmtMonthly
            val annualLimitRemainingAmount = data.accAmtLimitAnnual - data.accAmtAnnual

            val monthlyLimitRemainingStr = MoneyDateFormatter.formatWonLong(monthlyLimitRemainingAmount)
            val annualLimitRemainingStr = MoneyDateFormatter.formatWonLong(annualLimitRemainingAmount)

            // Month and year come from the server timestamp, not the device clock. For example,
            // "03" parses to 3 for the month label.
            val currentMonthStr = KonaDateUtil.getDateFormatFromTimestamp(data.serverCurrentDateTime, "MM")
            val currentMonthInt = currentMonthStr.toInt()

            val currentYearStr = KonaDateUtil.getDateFormatFromTimestamp(data.serverCurrentDateTime, "yyyy")
            val currentYearInt = currentYearStr.toInt()

            // The rate tip is filled before the branch, so it appears in every case, the unlimited
            // one included.
            binding.layoutIncentiveRateTip.show()
            binding.tvIncentiveRate.text = data.discountRate.toString()

            when {
                // 1. 월별, 연별 누적 한도 모두 0인 경우: 제한 없음
                isMonthlyUnlimited && isAnnualUnlimited -> {
                    binding.tvIncentiveTitle.text =
                        getString(R.string.dialog_recharge_op_incentive_info_limit_contents_5)
                    // Both unlimited: limitAmount and incentiveAmount fall back to
                    // maxRechargeLimit, which setRechargeLimitUserInfo must already have computed.
                    // No bar and no sub rows are shown.
                    limitAmount = maxRechargeLimit.toLong()

                    incentiveAmount = maxRechargeLimit
                }

                // 3. 월별, 연별 모두 적용: 월별 남은 한도 > 연별 남은 한도 비교
                !isMonthlyUnlimited && !isAnnualUnlimited -> {
                    // Both limits must still have room. The smaller remaining amount becomes
                    // incentiveLimit, and limitAmount is the smaller configured limit. Example:
                    // monthly 500,000 with 300,000 left and annual 2,000,000 with 100,000 left
                    // give incentiveLimit 100,000, limitAmount 500,000 and remainingAmount
                    // 400,000.
                    if (monthlyLimitRemainingAmount > 0 && annualLimitRemainingAmount > 0) {
                        incentiveLimit = if (monthlyLimitRemainingAmount > annualLimitRemainingAmount) annualLimitRemainingAmount
                        else monthlyLimitRemainingAmount
                        limitAmount = minOf(data.accAmtLimitMonthly, data.accAmtLimitAnnual)

                        val remainingAmount = limitAmount - incentiveLimit

                        // 할인율
                        val usePointAmount = data.discountRate.toDouble()
                        // 구매 가능 금액
                        val purchaseCount = (incentiveLimit/usePointAmount) * 100

                        // purchaseCount solves amount × rate / 100 = incentiveLimit; 100,000 at
                        // rate 10 gives 1,000,000. Below a set minimum, the minimum is suggested,
                        // or 0 if maxRechargeLimit is itself under it. Otherwise the amount is
                        // capped at maxRechargeLimit (e.g. 700,000) or truncated toward zero by
                        // toInt.
                        if (minRechargeAmount > 0 && purchaseCount < minRechargeAmount) {
                            incentiveAmount = if (maxRechargeLimit < minRechargeAmount) 0 else minRechargeAmount
                        } else {
                            incentiveAmount =
                                if (purchaseCount > maxRechargeLimit)
                                    maxRechargeLimit
                                else
                                    purchaseCount.toInt()
                        }

                        // 4. 이번 달 구매 이력: 사용한 금액 있는 경우 바(bar)가 추가되어 한번에 보여줌
                        if (data.accAmtMonthly > 0) {
                            // Usage this month selects the title variant with the bar. Here the
                            // bar receives limitAmount minus incentiveLimit, for example 400,000
                            // of 500,000.
                            binding.tvIncentiveTitle.setSpannableText(
                                getString(
                                    R.string.dialog_recharge_op_incentive_info_limit_contents_2,
                                    formatWonSpacedUnits(incentiveLimit),
                                ).replaceBalanceLabel(isNotPublicCardStatus)
                            )
                            updateIncentiveBar(remainingAmount, limitAmount)
                        } else {
                            binding.tvIncentiveTitle.setSpannableText(
                                getString(
                                    R.string.dialog_recharge_op_incentive_info_limit_contents_1,
                                    formatWonSpacedUnits(incentiveLimit),
                                ).replaceBalanceLabel(isNotPublicCardStatus)
                            )
                        }
                    } else {
                        // At least one period is used up. incentiveLimit and limitAmount are still
                        // set, but incentiveAmount stays 0 and no bar appears. The title reports
                        // limitAmount minus incentiveLimit: with 0 left monthly against a 500,000
                        // limit, that is 500,000.
                        incentiveLimit = if (monthlyLimitRemainingAmount > annualLimitRemainingAmount) annualLimitRemainingAmount
                        else monthlyLimitRemainingAmount
                        limitAmount = minOf(data.accAmtLimitMonthly, data.accAmtLimitAnnual)

                        var remainingAmount = limitAmount - incentiveLimit
                        binding.tvIncentiveTitle.setSpannableText(
                            getString(
                                R.string.dialog_recharge_op_incentive_info_limit_contents_4,
                                formatWonSpacedUnits(remainingAmount),
                            )
                        )
                    }

                    // Both sub rows are shown only in this case; the single-period cases show just
                    // the first row.
                    binding.layoutIncentiveInfo.show()
                    binding.tvIncentiveSubLabel1.show()
                    binding.tvIncentiveSubAmount1.show()
                    binding.tvIncentiveSubLabel2.show()
                    binding.tvIncentiveSubAmount2.show()

                    binding.tvIncentiveSubTitle.text =
                        getString(R.string.dialog_recharge_op_incentive_info_sub_title)
                            .replaceBalanceLabel(isNotPublicCardStatus)

                    // 월별 정보
                    binding.tvIncentiveSubLabel1.text =
                        getString(R.string.recharge_incentive_limit_month, currentMonthInt)
                    // Writes the monthly remaining amount over the configured monthly limit into
                    // the first row as HTML.
                    MoneyDateFormatter.setHtmlText(
                        binding.tvIncentiveSubAmount1,
                        getString(
                            R.string.recharge_incentive_limit_use,
                            monthlyLimitRemainingStr,
                            MoneyDateFormatter.formatWonLong(data.accAmtLimitMonthly),
                        ),
                    )
                    // 연별 정보
                    binding.tvIncentiveSubLabel2.text =
                        getString(R.string.recharge_incentive_limit_year, currentYearInt)
                    // Same format for the annual figures in the second row.
                    MoneyDateFormatter.setHtmlText(
                        binding.tvIncentiveSubAmount2,
                        getString(
                            R.string.recharge_incentive_limit_use,
                            annualLimitRemainingStr,
                            MoneyDateFormatter.formatWonLong(data.accAmtLimitAnnual),
                        ),
                    )
                }

                // 5. 월별만 적용
                !isMonthlyUnlimited && isAnnualUnlimited -> {
                    // Monthly only follows the two-limit flow with monthly figures, except the
                    // title is set before purchaseCount. That order does not change the result,
                    // since the title uses only incentiveLimit.
                    var remainingAmount = 0L
                    if (monthlyLimitRemainingAmount > 0) {
                        incentiveLimit = monthlyLimitRemainingAmount
                        limitAmount = data.accAmtLimitMonthly
                        remainingAmount = limitAmount - incentiveLimit
                        // 3. 이번 달 구매 이력: 사용한 금액 있는 경우 바(bar)가 추가되어 한번에 보여줌
                        if (data.accAmtMonthly > 0) {
                            binding.tvIncentiveTitle.setSpannableText(
                                getString(
                                    R.string.dialog_recharge_op_incentive_info_limit_contents_2,
                                    formatWonSpacedUnits(incentiveLimit),
                                ).replaceBalanceLabel(isNotPublicCardStatus)
                            )
                            updateIncentiveBar(remainingAmount, limitAmount)
                        } else {
                            binding.tvIncentiveTitle.setSpannableText(
                                getString(
                                    R.string.dialog_recharge_op_incentive_info_limit_contents_1,
                                    formatWonSpacedUnits(incentiveLimit),
                                ).replaceBalanceLabel(isNotPublicCardStatus)
                            )
                        }

                        // Converting to Double keeps the division fractional; for example, 30,000
                        // at rate 3 gives 1,000,000.
                        val purchaseCount: Double =
                            (incentiveLimit.toDouble() / data.discountRate.toDouble()) * 100
                        if (minRechargeAmount > 0 && purchaseCount < minRechargeAmount) {
                            incentiveAmount =
                                if (maxRechargeLimit < minRechargeAmount) 0 else minRechargeAmount
                        } else {
                            incentiveAmount =
                                if (purchaseCount > maxRechargeLimit)
                                    maxRechargeLimit
                                else
                                    purchaseCount.toInt()
                        }
                    } else {
                        // Monthly budget used up: incentiveAmount stays 0. Since incentiveLimit is
                        // zero or negative here, the title amount is at least the full monthly
                        // limit.
                        incentiveLimit = monthlyLimitRemainingAmount
                        limitAmount = data.accAmtLimitMonthly

                        remainingAmount = limitAmount - incentiveLimit
                        binding.tvIncentiveTitle.setSpannableText(
                            getString(
                                R.string.dialog_recharge_op_incentive_info_limit_contents_4,
                                formatWonSpacedUnits(remainingAmount),
                            )
                        )
                    }

                    // Only the first sub row is made visible; the second is not touched here.
                    binding.layoutIncentiveInfo.show()
                    binding.tvIncentiveSubLabel1.show()
                    binding.tvIncentiveSubAmount1.show()

                    binding.tvIncentiveSubTitle.text =
                        getString(R.string.dialog_recharge_op_incentive_info_sub_title)
                            .replaceBalanceLabel(isNotPublicCardStatus)

                    // 월별 정보
                    binding.tvIncentiveSubLabel1.text =
                        getString(
                            R.string.dialog_recharge_op_incentive_info_limit_month,
                            currentMonthInt,
                        )
                    // Uses the dialog_ prefixed string resources for the remaining-over-limit row,
                    // unlike the two-limit case.
                    MoneyDateFormatter.setHtmlText(
                        binding.tvIncentiveSubAmount1,
                        getString(
                            R.string.dialog_recharge_op_incentive_info_limit_use,
                            monthlyLimitRemainingStr,
                            MoneyDateFormatter.formatWonLong(data.accAmtLimitMonthly),
                        ),
                    )
                }

                // 6. 연별만 적용
                isMonthlyUnlimited && !isAnnualUnlimited -> {
                    // Annual only mirrors the monthly-only case with annual figures, but
                    // updateIncentiveBar is not called. accAmtMonthly still picks between the two
                    // title variants.
                    var remainingAmount = 0L
                    if (annualLimitRemainingAmount > 0) {
                        incentiveLimit = annualLimitRemainingAmount
                        limitAmount = data.accAmtLimitAnnual

                        remainingAmount = limitAmount - incentiveLimit
                        if (data.accAmtMonthly > 0) {
                            binding.tvIncentiveTitle.setSpannableText(
                                getString(
                                    R.string.dialog_recharge_op_incentive_info_limit_contents_2,
                                    formatWonSpacedUnits(incentiveLimit),
                                ).replaceBalanceLabel(isNotPublicCardStatus)
                            )
                        } else {
                            binding.tvIncentiveTitle.setSpannableText(
                                getString(
                                    R.string.dialog_recharge_op_incentive_info_limit_contents_1,
                                    formatWonSpacedUnits(incentiveLimit),
                                ).replaceBalanceLabel(isNotPublicCardStatus)
                            )
                        }

                        val purchaseCount: Double =
                            (incentiveLimit.toDouble() / data.discountRate.toDouble()) * 100
                        if (minRechargeAmount > 0 && purchaseCount < minRechargeAmount) {
                            incentiveAmount =
                                if (maxRechargeLimit < minRechargeAmount) 0 else minRechargeAmount
                        } else {
                            incentiveAmount =
                                if (purchaseCount > maxRechargeLimit)
                                    maxRechargeLimit
                                else
                                    purchaseCount.toInt()
                        }
                    } else {
                        // Annual budget used up: incentiveAmount stays 0, and the title shows
                        // limitAmount minus a zero or negative remainder.
                        incentiveLimit = annualLimitRemainingAmount
                        limitAmount = data.accAmtLimitAnnual

                        remainingAmount = limitAmount - incentiveLimit
                        binding.tvIncentiveTitle.setSpannableText(
                            getString(
                                R.string.dialog_recharge_op_incentive_info_limit_contents_4,
                                formatWonSpacedUnits(remainingAmount),
                            )
                        )
                    }

                    // Only the first sub row is shown, relabelled with the current year.
                    binding.layoutIncentiveInfo.show()
                    binding.tvIncentiveSubLabel1.show()
                    binding.tvIncentiveSubAmount1.show()

                    binding.tvIncentiveSubTitle.text =
                        getString(R.string.dialog_recharge_op_incentive_info_sub_title)
                            .replaceBalanceLabel(isNotPublicCardStatus)

                    // 연별 정보
                    binding.tvIncentiveSubLabel1.text =
                        getString(
                            R.string.dialog_recharge_op_incentive_info_limit_year,
                            currentYearInt,
                        )
                    MoneyDateFormatter.setHtmlText(
                        binding.tvIncentiveSubAmount1,
                        getString(
                            R.string.dialog_recharge_op_incentive_info_limit_use,
                            annualLimitRemainingStr,
                            MoneyDateFormatter.formatWonLong(data.accAmtLimitAnnual),
                        ),
                    )
                }
            }
        }
    }

    /**
     * 이번 달 구매 이력 바 데이터 업데이트
     */
    fun updateIncentiveBar(incentive: Long, limit: Long) {
        // Callers pass limitAmount as limit, so the end label, which reads the field, matches the
        // scale used to place the pin.
        binding.layoutIncentiveBar.show()
        binding.tvIncentiveBarStart.text = formatWonSpacedUnits(0L)
        binding.tvIncentiveBarEnd.text = formatWonSpacedUnits(limitAmount)
        binding.tvPinInfo.text =
            getString(
                R.string.dialog_recharge_op_incentive_info_bar_incentive,
                formatWonSpacedUnits(incentive),
            )

        // 핀 위치 계산 (비율로 이동)
        val pinParams = binding.ivPin.layoutParams as ConstraintLayout.LayoutParams
        // Pin position is incentive over limit, used as a bias from 0 to 1. For example, 400,000
        // of 500,000 gives 0.8, placing the pin 80% along the bar. Because this is float division,
        // a zero limit yields NaN or infinity rather than an exception.
        val progress = incentive.toFloat() / limit
        pinParams.horizontalBias = progress
        // Reassigning layoutParams applies the new bias; mutating the object alone does not
        // request a new layout.
        binding.ivPin.layoutParams = pinParams

        // 핀 텍스트를 따라 이동
        val pinInfoParams = binding.tvPinInfo.layoutParams as ConstraintLayout.LayoutParams
        // The label takes the same bias, so it moves with the pin.
        pinInfoParams.horizontalBias = progress
        binding.tvPinInfo.layoutParams = pinInfoParams
    }

    /**
     * Rounds incentiveAmount down to the recharge unit: 57,300 becomes 50,000 with unit 10000 and
     * 57,000 with unit 1000. Anything under one unit gives 0, and any other unit returns the
     * amount unrounded.
     */
    private fun getRoundedRechargeCount(): Int = when (rechargeUnitAmount) {
        10000 -> {
            if (incentiveAmount >= 10000) {
                BigDecimal(incentiveAmount)
                    .setScale(-4, RoundingMode.DOWN)
                    .toInt()
            } else {
                0
            }
        }
        1000 -> {
            if (incentiveAmount >= 1000) {
                BigDecimal(incentiveAmount)
                    .setScale(-3, RoundingMode.DOWN)
                    .toInt()
            } else {
                0
            }
        }
        else -> {
            incentiveAmount
        }
    }

    /**
     * Must run before setRechargeLimitUserInfo and bindIncentiveLimit, which read the two fields
     * set here.
     */
    fun loadRechargeUnits() {
        minRechargeAmount = rechargeOpData.minRechargeAmt
        rechargeUnitAmount = rechargeOpData.rechargeUnitAmt
    }

    /**
     * Collects every applicable remaining limit, takes the smallest and rounds it into
     * maxRechargeLimit; it also overwrites the companion chargeLimitUserData. Example: a 2,000,000
     * maximum with a 500,000 balance gives a basic room of 1,500,000. With 700,000 of holding room
     * and 200,000 of user room, the user room wins and maxRechargeLimit is 200,000.
     */
    fun setRechargeLimitUserInfo(data: ChargeLimitUserData) {
        chargeLimitUserData = data
        limitInfoList.clear()

        // 기본 충전 한도
        val basicRecharge = rechargeOpData.maxRechargeAmt.toLong() - rechargeOpData.balance
        // 1. 보유 한도 (hold-limit)
        val holdingLimitAmt = (data.userHoldingMaxAmt - data.userHoldingAccAmt).coerceAtLeast(0L)
        // Both holding rooms are floored at 0, so over-use counts as no room rather than a
        // negative amount.
        val kaUserHoldingLimitAmt = (data.kaUserHoldingMaxAmt - data.kaUserHoldingAccAmt).coerceAtLeast(0L)
        // Applies only when rechargeOpData.isMbrHldLmtInclYn is set. If both maxima are positive
        // the smaller room wins; otherwise the room of whichever maximum is positive is used. If
        // neither is positive, no holding entry is added.
        val holdingLimit = when {
            rechargeOpData.isMbrHldLmtInclYn && data.userHoldingMaxAmt > 0 && data.kaUserHoldingMaxAmt > 0 -> minOf(
                holdingLimitAmt,
                kaUserHoldingLimitAmt,
            )

            rechargeOpData.isMbrHldLmtInclYn && data.kaUserHoldingMaxAmt > 0 -> kaUserHoldingLimitAmt
            rechargeOpData.isMbrHldLmtInclYn && data.userHoldingMaxAmt > 0 -> holdingLimitAmt
            else -> null
        }
        //    - 합산 포함 설정이 있고 각각의 한도가 있는 경우 두 한도 중 더 작은 금액을 적용
        //    - 합산 포함 설정이 있고 환경카드가 포함된 경우 환경카드의 금액만 적용
        //    - 합산 포함 설정이 있고 환경카드가 없는 경우 일반 금액만 적용
        if (holdingLimit != null) {
            limitInfoList.add("holding" to holdingLimit)
        }
        // 2. 충전 한도 (rcg-limit)
        when {
            // The first match wins: asp and user limits are read only when their maxima are
            // positive, and kaUserRcg is used only when neither is set. A negative accumulated asp
            // amount counts as 0, and every room is floored at 0.
            data.limitMaxAspAmt > 0L && data.limitMaxUserAmt > 0L -> {
                val aspLimitAmt = data.limitMaxAspAmt - maxOf(data.limitAccAspAmt, 0)
                val userLimitAmt = data.limitMaxUserAmt - data.limitAccUserAmt
                limitInfoList.add("user" to userLimitAmt.coerceAtLeast(0))
                limitInfoList.add("asp" to aspLimitAmt.coerceAtLeast(0))
            }

            data.limitMaxAspAmt > 0L -> {
                val aspLimitAmt = data.limitMaxAspAmt - maxOf(data.limitAccAspAmt, 0)
                limitInfoList.add("asp" to aspLimitAmt.coerceAtLeast(0))
            }

            data.limitMaxUserAmt > 0L -> {
                val userLimitAmt = data.limitMaxUserAmt - data.limitAccUserAmt
                limitInfoList.add("user" to userLimitAmt.coerceAtLeast(0))
            }

            data.kaUserRcgMaxAmt > 0L-> {
                val userLimitAmt = data.kaUserRcgMaxAmt - data.kaUserRcgAccAmt
                limitInfoList.add("user" to userLimitAmt.coerceAtLeast(0))
            }
        }

        // 3. 기본 한도 (최대 충전 금액 - 잔액)
        limitInfoList.add("basic" to basicRecharge)
        // 가장 작은 한도를 앞으로 정렬
        if (limitInfoList.size > 1) limitInfoList.sortBy { it.second }

        // The basic entry is always added, so the list is never empty and first() holds the
        // smallest room after the ascending sort. Basic is not floored, so a balance above the
        // maximum makes it negative.
        var maxRecharge: Int = (limitInfoList.first().second).toInt()
        maxRechargeLimit = maxRecharge
        // Rounds down the same way as getRoundedRechargeCount: 203,500 becomes 200,000 for unit
        // 10000 and 203,000 for unit 1000.
        maxRechargeLimit = when (rechargeUnitAmount) {
            10000 -> {
                if (maxRecharge >= 10000) {
                    BigDecimal(maxRechargeLimit)
                        .setScale(-4, RoundingMode.DOWN)
                        .toInt()
                } else {
                    0
                }
            }

            1000 -> {
                if (maxRecharge >= 1000) {
                    BigDecimal(maxRechargeLimit)
                        .setScale(-3, RoundingMode.DOWN)
                        .toInt()
                } else {
                    0
                }
            }

            else -> maxRecharge
        }
        // A room under the minimum recharge cannot be used, so it becomes 0; for example, 5,000
        // against a 10,000 minimum.
        if (maxRechargeLimit < minRechargeAmount) {
            maxRechargeLimit = 0
        }
        // Catches a negative room left unrounded by other units when no positive minimum has
        // already zeroed it.
        if (maxRechargeLimit < 0) {
            maxRechargeLimit = 0
        }
    }

    /**
     * Cancellation reaches the host through callback.onCancel after the base handling. The
     * buttons' dismiss() calls do not pass through here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback.onCancel()
    }

    /**
     * Runs the setup only once the view exists, since every step writes to the binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.let {
            val bottomSheetBehavior = it.behavior

            bottomSheetBehavior.apply {
                // Opens fully and blocks dragging, so the sheet cannot be swiped shut or left half
                // collapsed.
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = false
            }
        }
        // Must run before updateContentDescription, which reads tvInfo as bound here. The positive
        // click later re-reads the incentiveAmount it leaves behind.
        updateButtons()
        updateContentDescription()
        initDaView()
        resetPositiveButtonAlpha()
        setClickListeners()
    }
}
