/*
 * Shows a fully expanded, non-draggable bottom sheet that explains the user's recharge incentive
 * and can offer to recharge the amount that would use up the remaining incentive room. newInstance
 * stores the recharge data, benefit data, limit data and callback in companion fields, and the
 * dialog reads them after its view is created. updateContent runs in a fixed order.
 * applyRechargeOpLimits copies the minimum and unit amounts, setRechargeLimitUserInfo uses them to
 * derive rechargeableAmt, and updateLimitTitle/updateIncentiveInfo use all three to derive
 * incentiveAmt and fill the texts and progress bar. getRoundedIncentive then decides whether the
 * positive button calls callback.onMaxRecharge or only closes the sheet.
 */
package com.dorletec.konamoney.screen.rechargesimpleop.dialog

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
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setBalanceText
import com.dorletec.konamoney.ext.setOnSingleClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.formatWonLong
import com.dorletec.konamoney.util.setHtmlText
import com.dorletec.konaprepaysdk.enums.AffiliateTypeStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import app.binding.DialogRechargeSimpleOpIncentiveInfoBinding
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The binding is inflated with the application context when the instance is constructed, before
 * any data is bound.
 */
class RechargeSimpleOpIncentiveInfoDialog :
    CustomBottomSheetDialog(
        DialogRechargeSimpleOpIncentiveInfoBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
    ) {
    /**
     * Narrows the base class's binding to this dialog's generated binding type so its views can be
     * reached directly.
     */
    override val binding: DialogRechargeSimpleOpIncentiveInfoBinding get() = super.binding as DialogRechargeSimpleOpIncentiveInfoBinding

    private var rechargeableAmt: Int = 0 // 충전 가능한 잔액
    private var minRechargeAmt: Int = 0 // 최소 충전금액
    private var rechargeUnitAmt: Int = 0 // 충전단위금액
    /**
     * Recharge amount offered by the positive button. It is written only inside
     * updateIncentiveInfo and is read through getRoundedIncentive.
     */
    private var incentiveAmt: Int = 0 // 인센티브 충전금액
    /**
     * Remaining incentive room, which is the smaller of the monthly and annual room when both
     * limits exist. It is the amount shown in the incentive titles.
     */
    private var remainLimitAmt: Long = 0L // 남은 인센티브 한도
    /**
     * The right-end value of the incentive bar, read by updateIncentiveBar from this field.
     */
    private var incentiveLimit: Long = 0L // 월한도 또는 연한도 중 작은금액

    /**
     * Candidate chargeable amounts, each tagged with its source; setRechargeLimitUserInfo rebuilds
     * it on every call and keeps the smallest.
     */
    private val limitList = ArrayList<Pair<String, Long>>()

    /**
     * These fields are static, so they are shared by every instance and overwritten by each
     * newInstance call. newInstance must run before the dialog's view is created, or reading them
     * throws for an uninitialized lateinit.
     */
    companion object {
        lateinit var rechargeOpData: RechargeOpData
        lateinit var pointBenefitInfosData: PointBenefitInfosData
        lateinit var chargeLimitUserData: ChargeLimitUserData
        lateinit var callback: OnRechargeOpIncentiveInfoDialogCallback

        fun newInstance(
            rechargeOpData: RechargeOpData,
            pointBenefitInfosData: PointBenefitInfosData,
            chargeLimitUserData: ChargeLimitUserData,
            onDialogCallback: OnRechargeOpIncentiveInfoDialogCallback
        ): RechargeSimpleOpIncentiveInfoDialog {
            this.rechargeOpData = rechargeOpData
            this.pointBenefitInfosData = pointBenefitInfosData
            this.chargeLimitUserData = chargeLimitUserData
            callback = onDialogCallback
            return RechargeSimpleOpIncentiveInfoDialog()
        }
    }

    interface OnRechargeOpIncentiveInfoDialogCallback: OnDialogBaseCallback {
        fun onMaxRecharge()
    }

    /**
     * Only a cancel (back press or outside touch) reaches callback.onCancel; dismiss() from the
     * buttons does not pass through here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback.onCancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // The sheet opens fully expanded and cannot be dragged, so it can only close through
            // the buttons or a cancel.
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        // Must run first: it computes incentiveAmt, and the button text chosen inside it depends
        // on that value.
        updateContent()
        setupContentDescription()
        setupButtonAnimation()
        setupListeners()
    }

    private fun updateContent() {
        // Order matters: setRechargeLimitUserInfo rounds with rechargeUnitAmt and compares against
        // minRechargeAmt, so both must already be copied.
        applyRechargeOpLimits()
        setRechargeLimitUserInfo(chargeLimitUserData)
        updateLimitTitle(pointBenefitInfosData)

        // Uses the same rounded test as the positive click handler, so the button reads as a
        // recharge action exactly when clicking it will call onMaxRecharge.
        if (getRoundedIncentive() > 0) {
            binding.btnPositive.text = getString(R.string.dialog_recharge_op_incentive_btn_recharge)
            binding.btnNegative.show()
        } else {
            binding.btnPositive.text = getString(R.string.text_confirm)
            binding.btnNegative.hide()
        }
    }

    private fun updateLimitTitle(pointBenefitInfoData: PointBenefitInfosData) {
        // With no policy id, incentiveAmt stays 0 and only the public welfare card affiliate gets
        // the "ended" title.
        if (pointBenefitInfoData.policyId.isNullOrEmpty()) { // 인센티브 정보가 없는 경우
            if(rechargeOpData.affiliateType == AffiliateTypeStatus.PUBLIC_WELFARE_CARD) { // [중앙]공공복지카드인 경우
                binding.tvIncentiveTitle.text = getString(R.string.dialog_recharge_op_incentive_info_limit_title_end)
            }
        } else { // 인센티브 정보가 있는 경우
            // The incentive counts as available only when all four hold: the end date has not
            // passed (daysSince <= 0), the reward is flagged available, the remaining amount is
            // above 0, and the accrual-complete flag is not Y.
            val isBenefitInfoAvailable = (CommonUtil.daysSince(pointBenefitInfoData.endDate) <= 0 // 인센티브 소진기한이 남아있는 경우
                    && pointBenefitInfoData.isAvailableReward // 가용여부 Y
                    && pointBenefitInfoData.remainAmt > 0) // 인센티브 잔액이 0원 초과인 경우
                    && pointBenefitInfoData.benefitInfo?.additionalInfo?.completedYnEnum != YnStatus.Y // 포인트 적립한도 미소진

            if (!isBenefitInfoAvailable) { // 인센티브 소진기한 만료
                binding.tvIncentiveTitle.text = getString(R.string.dialog_recharge_op_incentive_info_limit_title_end)
            } else { // 소진기한 만료 전 (잔액이 있는 경우)
                updateIncentiveInfo(pointBenefitInfoData)
            }
        }
    }

    private fun updateIncentiveInfo(pointBenefitInfoData: PointBenefitInfosData?) {
        pointBenefitInfoData?.run {
            // Compares policyId with a fixed literal. The result is passed to replaceBalanceLabel
            // for the titles that call it.
            val isNotDefaultPolicy = policyId != "000140000000000"
            // Resets the field so each branch that does not set it leaves the positive button in
            // its plain confirm state.
            incentiveAmt = 0
            // A limit of 0 means that limit does not apply. The two flags select one of four
            // branches: neither, both, monthly only or annual only.
            val isMonthlyLimitNone = accAmtLimitMonthly == 0L
            val isAnnualLimitNone = accAmtLimitAnnual == 0L
            // Despite the "used" names, these are limit minus accumulated amount, i.e. the room
            // left. Example: monthly limit 20,000 and accumulated 15,000 give 5,000.
            val usedMBenefitAmt = accAmtLimitMonthly - accAmtMonthly
            val usedYBenefitAmt = accAmtLimitAnnual - accAmtAnnual
            val formattedMonthlyBenefitAmount = usedMBenefitAmt.formatWonLong()
            val formattedAnnualBenefitAmount = usedYBenefitAmt.formatWonLong()
            // Month and year come from the server's timestamp rather than the device clock, and
            // they label the limit rows.
            val currentMonth = KonaDateUtil.getDateFormatFromTimestamp(pointBenefitInfoData.serverCurrentDateTime, "MM").toInt()
            val currentYear = KonaDateUtil.getDateFormatFromTimestamp(pointBenefitInfoData.serverCurrentDateTime, "yyyy").toInt()

            binding.layoutIncentiveRateTip.show()
            binding.tvIncentiveRate.text = discountRate.toString()

            // In this branch no sub-info rows or bar are shown, and the whole rechargeable amount
            // is offered.
            if (isMonthlyLimitNone && isAnnualLimitNone) { // 월 한도, 연한도 모두 없는 경우
                binding.tvIncentiveTitle.text = getString(R.string.dialog_recharge_op_incentive_info_limit_contents_5)
                incentiveLimit = rechargeableAmt.toLong()
                incentiveAmt = rechargeableAmt
            } else if (!isMonthlyLimitNone && !isAnnualLimitNone) { // 월 한도, 연한도 모두 있는 경우
                if (usedMBenefitAmt > 0 && usedYBenefitAmt > 0) { // 사용 가능한 한도가 남아있는 경우
                    // Takes the smaller room and the smaller limit. Example: monthly 20,000/15,000
                    // and annual 100,000/40,000 give remain 5,000 and limit 20,000.
                    remainLimitAmt = if(usedMBenefitAmt > usedYBenefitAmt) usedYBenefitAmt else usedMBenefitAmt
                    incentiveLimit = if(accAmtLimitMonthly > accAmtLimitAnnual) accAmtLimitAnnual else accAmtLimitMonthly
                    // Local value that shadows the field: the amount already earned against the
                    // smaller limit (15,000 in the example). It feeds only the bar.
                    val incentiveAmt = incentiveLimit - remainLimitAmt
                    // Converts the remaining incentive into the recharge that would earn it at
                    // discountRate percent. Example: 5,000 at rate 10 gives 50,000. A rate of 0
                    // yields Infinity, which the clamp below turns into rechargeableAmt.
                    val calculatedIncentive = (remainLimitAmt / discountRate.toDouble()) * 100

                    // 잔여 인센티브 한도 판단
                    val inCentiveRemainAmt = if (minRechargeAmt > 0 && calculatedIncentive < minRechargeAmt) {
                        if (rechargeableAmt < minRechargeAmt) 0 else minRechargeAmt
                    } else {
                        if (calculatedIncentive > rechargeableAmt) {
                            rechargeableAmt
                        } else {
                            calculatedIncentive.toInt()
                        }
                    }

                    // The label is needed because the unqualified name here refers to the
                    // shadowing local value, not the field.
                    this@RechargeSimpleOpIncentiveInfoDialog.incentiveAmt = inCentiveRemainAmt

                    if(accAmtMonthly > 0L) { // 이번달 인센티브 충전 내역이 있는 경우
                        binding.tvIncentiveTitle.setBalanceText(
                            getString(
                                R.string.dialog_recharge_op_incentive_info_limit_contents_2,
                                remainLimitAmt.formatWonSpacedUnits()
                            ).replaceBalanceLabel(isNotDefaultPolicy))
                        // The progress bar is drawn only when something was already accrued this
                        // month.
                        updateIncentiveBar(incentiveAmt.toLong(), incentiveLimit)
                    } else {  // 이번달 인센티브 충전 내역이 없는 경우
                        binding.tvIncentiveTitle.setBalanceText(
                            getString(
                                R.string.dialog_recharge_op_incentive_info_limit_contents_1,
                                remainLimitAmt.formatWonSpacedUnits()
                            ).replaceBalanceLabel(isNotDefaultPolicy))
                    }
                } else { // 사용 가능한 한도가 없는 경우
                    // No room left in at least one limit. The field incentiveAmt stays 0, so the
                    // button becomes a plain confirm, and the title shows the earned amount
                    // without replaceBalanceLabel.
                    remainLimitAmt = if(usedMBenefitAmt > usedYBenefitAmt) usedYBenefitAmt else usedMBenefitAmt
                    incentiveLimit = if(accAmtLimitMonthly > accAmtLimitAnnual) accAmtLimitAnnual else accAmtLimitMonthly
                    val incentiveAmt = incentiveLimit - remainLimitAmt // 적립도니 인센티브 금액
                    binding.tvIncentiveTitle.setBalanceText(
                        getString(
                            R.string.dialog_recharge_op_incentive_info_limit_contents_4,
                            incentiveAmt.formatWonSpacedUnits()
                        )
                    )
                }

                // With both limits, both rows are shown: monthly room over monthly limit, then
                // annual room over annual limit.
                binding.layoutIncentiveInfo.show()
                binding.tvIncentiveSubLabel1.show()
                binding.tvIncentiveSubAmount1.show()
                binding.tvIncentiveSubLabel2.show()
                binding.tvIncentiveSubAmount2.show()

                binding.tvIncentiveSubTitle.text = getString(R.string.dialog_recharge_op_incentive_info_sub_title).replaceBalanceLabel(isNotDefaultPolicy)
                binding.tvIncentiveSubLabel1.text = getString(R.string.recharge_incentive_limit_month, currentMonth)
                binding.tvIncentiveSubAmount1.setHtmlText(
                    getString(
                        R.string.recharge_incentive_limit_use,
                        formattedMonthlyBenefitAmount,
                        accAmtLimitMonthly.formatWonLong()
                    )
                )
                binding.tvIncentiveSubLabel2.text = getString(R.string.recharge_incentive_limit_year, currentYear)
                binding.tvIncentiveSubAmount2.setHtmlText(
                    getString(
                        R.string.recharge_incentive_limit_use,
                        formattedAnnualBenefitAmount,
                        accAmtLimitAnnual.formatWonLong()
                    )
                )
            } else if (!isMonthlyLimitNone) { // 월 한도만 있는 경우
                // Monthly-only branch: it follows the same steps as the both-limits branch, but
                // the room and limit come straight from the monthly values.
                if (usedMBenefitAmt > 0) {  // 사용 가능한 한도가 남아있는 경우
                    remainLimitAmt = usedMBenefitAmt
                    incentiveLimit = accAmtLimitMonthly
                    val incentiveAmt = incentiveLimit - remainLimitAmt // 적립도니 인센티브 금액
                    if(accAmtMonthly > 0L) { // 이번달 인센티브 충전 내역이 있는 경우
                        binding.tvIncentiveTitle.setBalanceText(
                            getString(
                                R.string.dialog_recharge_op_incentive_info_limit_contents_2,
                                remainLimitAmt.formatWonSpacedUnits()
                            ).replaceBalanceLabel(isNotDefaultPolicy))
                        updateIncentiveBar(incentiveAmt.toLong(), incentiveLimit)
                    } else { // 이번달 인센티브 충전 내역이 없는 경우
                        binding.tvIncentiveTitle.setBalanceText(
                            getString(
                                R.string.dialog_recharge_op_incentive_info_limit_contents_1,
                                remainLimitAmt.formatWonSpacedUnits()
                            ).replaceBalanceLabel(isNotDefaultPolicy))
                    }

                    // Same conversion and clamp as the both-limits branch. It runs after the title
                    // is set, and the result is stored in the field below.
                    val calculatedIncentive = (remainLimitAmt / discountRate.toDouble() * 100)
                    // 잔여 인센티브 한도 판단
                    val inCentiveRemainAmt = if (minRechargeAmt > 0 && calculatedIncentive < minRechargeAmt) {
                        if (rechargeableAmt < minRechargeAmt) 0 else minRechargeAmt
                    } else {
                        if (calculatedIncentive > rechargeableAmt) {
                            rechargeableAmt
                        } else {
                            calculatedIncentive.toInt()
                        }
                    }
                    this@RechargeSimpleOpIncentiveInfoDialog.incentiveAmt = inCentiveRemainAmt
                } else { // 사용 가능한 한도가 없는 경우
                    remainLimitAmt = usedMBenefitAmt
                    incentiveLimit = accAmtLimitMonthly
                    val incentiveAmt = incentiveLimit - remainLimitAmt // 적립도니 인센티브 금액
                    binding.tvIncentiveTitle.setBalanceText(
                        getString(
                            R.string.dialog_recharge_op_incentive_info_limit_contents_4,
                            incentiveAmt.formatWonSpacedUnits()
                        )
                    )
                }

                binding.layoutIncentiveInfo.show()
                binding.tvIncentiveSubLabel1.show()
                binding.tvIncentiveSubAmount1.show()

                binding.tvIncentiveSubTitle.text = getString(R.string.dialog_recharge_op_incentive_info_sub_title).replaceBalanceLabel(isNotDefaultPolicy)
                // This branch fills a single row and uses different string resources from the
                // two-row branch.
                binding.tvIncentiveSubLabel1.text = getString(R.string.dialog_recharge_op_incentive_info_limit_month, currentMonth)
                binding.tvIncentiveSubAmount1.setHtmlText(
                    getString(
                        R.string.dialog_recharge_op_incentive_info_limit_use,
                        formattedMonthlyBenefitAmount,
                        accAmtLimitMonthly.formatWonLong()
                    )
                )
            } else { // 연 한도만 있는 경우
                // Annual-only branch, with the no-room case tested first; only the title changes
                // there and incentiveAmt stays 0.
                if (usedYBenefitAmt <= 0) { // 사용 가능한 한도가 없는 경우
                    remainLimitAmt = usedYBenefitAmt
                    incentiveLimit = accAmtLimitAnnual
                    val incentiveAmt = incentiveLimit - remainLimitAmt // 적립도니 인센티브 금액
                    binding.tvIncentiveTitle.setBalanceText(
                        getString(
                            R.string.dialog_recharge_op_incentive_info_limit_contents_4,
                            incentiveAmt.formatWonSpacedUnits()
                        )
                    )
                } else {  // 사용 가능한 한도가 남아있는 경우
                    remainLimitAmt = usedYBenefitAmt
                    incentiveLimit = accAmtLimitAnnual
                    // The "charged this month" choice still reads accAmtMonthly here, and unlike
                    // the other branches no progress bar is drawn.
                    if(accAmtMonthly > 0L) { // 이번달 인센티브 충전 내역이 있는 경우
                        binding.tvIncentiveTitle.setBalanceText(
                            getString(
                                R.string.dialog_recharge_op_incentive_info_limit_contents_2,
                                remainLimitAmt.formatWonSpacedUnits()
                            ).replaceBalanceLabel(isNotDefaultPolicy))
                    } else {  // 이번달 인센티브 충전 내역이 없는 경우
                        binding.tvIncentiveTitle.setBalanceText(
                            getString(
                                R.string.dialog_recharge_op_incentive_info_limit_contents_1,
                                remainLimitAmt.formatWonSpacedUnits()
                            ).replaceBalanceLabel(isNotDefaultPolicy))
                    }

                    // Same conversion and clamp as above, based on the annual room.
                    val calculatedIncentive = (remainLimitAmt / discountRate.toDouble() * 100)
                    // 잔여 인센티브 한도 판단
                    val inCentiveRemainAmt = if (minRechargeAmt > 0 && calculatedIncentive < minRechargeAmt) {
                        if (rechargeableAmt < minRechargeAmt) 0 else minRechargeAmt
                    } else {
                        if (calculatedIncentive > rechargeableAmt) {
                            rechargeableAmt
                        } else {
                            calculatedIncentive.toInt()
                        }
                    }

                    this@RechargeSimpleOpIncentiveInfoDialog.incentiveAmt = inCentiveRemainAmt
                }

                binding.layoutIncentiveInfo.show()
                binding.tvIncentiveSubLabel1.show()
                binding.tvIncentiveSubAmount1.show()

                binding.tvIncentiveSubTitle.text = getString(R.string.dialog_recharge_op_incentive_info_sub_title).replaceBalanceLabel(isNotDefaultPolicy)
                // The single row shows the annual room over the annual limit, labelled with the
                // server year.
                binding.tvIncentiveSubLabel1.text = getString(R.string.dialog_recharge_op_incentive_info_limit_year, currentYear)
                binding.tvIncentiveSubAmount1.setHtmlText(
                    getString(
                        R.string.dialog_recharge_op_incentive_info_limit_use,
                        formattedAnnualBenefitAmount,
                        accAmtLimitAnnual.formatWonLong()
                    )
                )
            }
        }
    }

    /**
     * Shows the bar from 0 to incentiveLimit with a pin at the earned amount. Both call sites pass
     * incentiveLimit as limit, so the end label and the pin use the same scale.
     */
    private fun updateIncentiveBar(incentive: Long, limit: Long) {
        binding.layoutIncentiveBar.show()
        binding.tvIncentiveBarStart.text = 0L.formatWonSpacedUnits() // 0원
        binding.tvIncentiveBarEnd.text = incentiveLimit.formatWonSpacedUnits()
        binding.tvPinInfo.text = getString(R.string.dialog_recharge_op_incentive_info_bar_incentive, incentive.formatWonSpacedUnits())

        (binding.ivPin.layoutParams as ConstraintLayout.LayoutParams).apply {
            // getIncentiveRatePercent returns the floored remaining percentage, so the bias comes
            // out close to earned/limit. Example: 3,000 of 10,000 gives 70, then 1 - 0.70 = 0.30.
            // Both values are cut to Int first.
            horizontalBias = 1 - getIncentiveRatePercent(incentive.toInt(), limit.toInt()) / 100f
            // Setting the params again makes the view lay out with the new bias; the label below
            // gets the same bias so it stays over the pin.
            binding.ivPin.layoutParams = this
        }

        (binding.tvPinInfo.layoutParams as ConstraintLayout.LayoutParams).apply {
            horizontalBias = 1 - getIncentiveRatePercent(incentive.toInt(), limit.toInt()) / 100f
            binding.tvPinInfo.layoutParams = this
        }
    }

    private fun setupContentDescription() {
        // The accessibility text of the info button is the visible info text followed by a fixed
        // suffix string.
        binding.btnInfo
            .contentDescription = binding.tvInfo.text.toString() + getString(R.string.recharge_op_common_voice_btn)
    }

    private fun setupButtonAnimation() {
        binding.btnPositive.setBackgroundGradientAlpha()
    }

    private fun setupListeners() {
        binding.btnInfo.setOnClickListener {
            FirebaseAnalyticsUtil.logEvent("L_Charge_A_Guide2")
            // Logs the event, then opens the total guide with the fixed argument 2 and the owner
            // from rechargeOpData.
            ActivityUtil.openTotalGuide(activity, 2, rechargeOpData.ownerKa, false)
        }

        binding.btnNegative.setOnClickListener {
            FirebaseAnalyticsUtil.logEvent("L_Incen_Guide_Close")
            // Closes through dismiss, so callback.onCancel is not called on this path.
            dismiss()
        }

        // The single-click listener keeps repeated taps from firing twice. onMaxRecharge is called
        // only when a rounded amount exists, and the sheet closes either way.
        binding.btnPositive.setOnSingleClickListener {
            if (getRoundedIncentive() > 0) {
                FirebaseAnalyticsUtil.logEvent("L_Charge_M_Go") // 계산한 금액만큼 충전하기
                callback.onMaxRecharge()
            }
            dismiss()
        }
    }

    /**
     * Rounds incentiveAmt down to the recharge unit. Example: 23,456 gives 20,000 for unit 10,000
     * and 23,000 for unit 1,000. Amounts below the unit give 0, and other units return the amount
     * unchanged.
     */
    private fun getRoundedIncentive(): Int {
        return when (rechargeUnitAmt) {
            10000 -> if (incentiveAmt >= 10000) {
                BigDecimal(incentiveAmt).setScale(-4, RoundingMode.DOWN).toInt()
            } else {
                0
            }

            1000 -> if (incentiveAmt >= 1000) {
                BigDecimal(incentiveAmt).setScale(-3, RoundingMode.DOWN).toInt()
            } else {
                0
            }

            else -> incentiveAmt
        }
    }

    /**
     * Public, but it must run before setRechargeLimitUserInfo because that method reads both
     * copied values.
     */
    fun applyRechargeOpLimits() {
        minRechargeAmt = rechargeOpData.minRechargeAmt // 최소 충전금액
        rechargeUnitAmt = rechargeOpData.rechargeUnitAmt // 충전단위금액
    }

    /**
     * Also overwrites the shared companion field with data. rechargeableAmt becomes the smallest
     * applicable remaining limit, rounded down to the unit and forced to 0 when it is below the
     * minimum or negative.
     */
    fun setRechargeLimitUserInfo(data: ChargeLimitUserData) {
        chargeLimitUserData = data
        limitList.clear()

        // The "basic" candidate: the operator maximum minus the current balance. It is negative if
        // the balance already exceeds the maximum.
        val userChargeableAmt = (rechargeOpData.maxRechargeAmt.toLong() - rechargeOpData.balance) // 최대 충전 가능 금액

        val isMbrHldLmtInclChrgAmt = rechargeOpData.isMbrHldLmtInclYn // 충전 가능금액 판단 시 사용자보유한도설정에 따른 최대충전금액 포함
        val userHoldingMaxAmt = data.userHoldingMaxAmt // 사용자 보유 한도(가맹점)
        val kaUserHoldingMaxAmt = data.kaUserHoldingMaxAmt // 사용자 키오스크 보유한도(가맹점)
        // Room left under each holding limit, floored at 0 so an over-limit account yields 0
        // rather than a negative amount.
        val userHoldingChargeAmt =  maxOf(userHoldingMaxAmt - data.userHoldingAccAmt, 0L) // 충전 가능금액(가맹점 보유한도)
        val kaUserHoldingChargeAmt =  maxOf(kaUserHoldingMaxAmt - data.kaUserHoldingAccAmt, 0L) // 충전 가능금액(키오스크 보유한도)

        // Holding limits count only when the flag is set. If both are set, the smaller room is
        // used; otherwise the one that is set.
        if(isMbrHldLmtInclChrgAmt && userHoldingMaxAmt > 0L && kaUserHoldingMaxAmt > 0L){ // 가맹점 사용자기준 보유한도설정 금액, 키오스크 사용자기준 보유한도설정 금액 둘다 있는경우
            val holdingLimitChargeAmt = minOf(userHoldingChargeAmt, kaUserHoldingChargeAmt) // 가맹점, 키오스크 사용자기준 보유한도설정 금액 중 작은 금액
            limitList.add(Pair("holding", holdingLimitChargeAmt))
        } else if (isMbrHldLmtInclChrgAmt && kaUserHoldingMaxAmt > 0L) { // 키오스크 사용자기준 보유한도설정 금액 있는경우
            limitList.add(Pair("holding", kaUserHoldingChargeAmt))
        } else if (isMbrHldLmtInclChrgAmt && userHoldingMaxAmt > 0L) { // 가맹점 사용자기준 보유한도설정 금액 있는경우
            limitList.add(Pair("holding", userHoldingChargeAmt))
        }

        val aspMaxAmt = data.limitMaxAspAmt // 가맹점 1회 충전 금액
        val userMaxAmt = data.limitMaxUserAmt // 사용자 1회 충전 금액 (일, 월, 년)

        // If both per-charge limits are set, both rooms are added. Otherwise only the one that is
        // set is added. The kiosk recharge limit is considered only when neither is set.
        if (aspMaxAmt > 0L && userMaxAmt > 0L) { // 사용자 1회 충전 금액과 가맹점 1회 충전 금액 둘다 있는 경우
            // The accumulated amount is floored at 0 before subtracting, and the result is floored
            // at 0 too.
            val aspChargeAmt = maxOf(aspMaxAmt - maxOf(data.limitAccAspAmt, 0L), 0L) // 가맹점 1회 충전 금액 중 순서제거
            val userChargeAmt = maxOf(userMaxAmt - data.limitAccUserAmt, 0L) // 사용자 1회 충전 금액 중 순서제거
            limitList.add(Pair("user", userChargeAmt))
            limitList.add(Pair("asp", aspChargeAmt))
        } else if (aspMaxAmt > 0L) { // 가맹점 1회 충전 금액 있는경우
            val aspChargeAmt = maxOf(aspMaxAmt - maxOf(data.limitAccAspAmt, 0L), 0L)
            limitList.add(Pair("asp", aspChargeAmt))
        } else if (userMaxAmt > 0L) { // 사용자 1회 충전 금액 있는경우
            val userChargeAmt = maxOf(userMaxAmt - data.limitAccUserAmt, 0L)
            limitList.add(Pair("user", userChargeAmt))
        } else if(data.kaUserRcgMaxAmt > 0L) { // 키오스크 사용자기준 충전설정 금액 있는경우
            val userChargeAmt = maxOf(data.kaUserRcgMaxAmt  - data.kaUserRcgAccAmt, 0L) // 키오스크 사용자기준 충전설정 금액 중 순서제거
            limitList.add(Pair("user", userChargeAmt))
        }

        // Always added, so limitList has at least one element and first() below has something to
        // return.
        limitList.add(Pair("basic", userChargeableAmt))

        // Ascending by amount, so the first entry is the tightest limit whatever its source.
        limitList.sortBy { it.second }

        // Example: max 500,000 with balance 120,000 gives basic 380,000. A user limit of 300,000
        // with 52,500 accumulated gives 247,500, which is the smallest. The Long is cut to Int
        // here.
        rechargeableAmt = limitList.first().second.toInt() // 충전 가능 금액
        // Rounds down to the unit like getRoundedIncentive: 247,500 becomes 240,000 for unit
        // 10,000. Amounts below the unit, including negatives, become 0 for these two units.
        rechargeableAmt = when (rechargeUnitAmt) {
            10000 -> if (rechargeableAmt >= 10000) {
                BigDecimal(rechargeableAmt).setScale(-4, RoundingMode.DOWN).toInt()
            } else {
                0
            }

            1000 -> if (rechargeableAmt >= 1000) {
                BigDecimal(rechargeableAmt).setScale(-3, RoundingMode.DOWN).toInt()
            } else {
                0
            }
            else -> rechargeableAmt
        }

        // After rounding, anything under the minimum becomes 0. The next line catches negatives
        // left by other unit values.
        if (rechargeableAmt < minRechargeAmt) rechargeableAmt = 0 // 충전 가능 금액이 최소충전금액보다 작은 경우 0원 처리
        if (rechargeableAmt < 0) rechargeableAmt = 0
    }

    /**
     * Despite the parameter names, callers pass (earned, limit). The result is floor(100 -
     * earned/limit*100), the remaining share of the limit as a percentage. Example: 3,333 of
     * 10,000 gives floor(66.67) = 66.
     */
    fun getIncentiveRatePercent(max: Int, current: Int): Int {
        return Math.floor(100.0 - max.toDouble() / current * 100.0).toInt()
    }
}
