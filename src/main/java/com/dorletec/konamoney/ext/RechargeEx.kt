/*
 * Works out how much a prepaid card may be recharged under a point-benefit policy, and answers
 * related eligibility and display questions. Both getRechargeAmount overloads wrap their card
 * model in RechargeOpData and call calcRechargeAmount. That function takes the smallest of the
 * holding, per-recharge and device limits and rounds it down to the card's unit. It then caps the
 * result by the recharge that would use up the accrual room from getAvailableAccAmount. No state
 * is shared: each function reads only its arguments, and isTemporarilyRechargeStopped also reads
 * the current clock.
 */
package com.dorletec.konamoney.ext

import com.dorletec.konamoney.data.RechargeOpData
import com.dorletec.konamoney.util.daysSince
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardLiteData
import com.dorletec.konaprepaysdk.model.data.RechargeBlockPolicyListData
import java.math.RoundingMode
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The two overloads differ only in the card model they accept; both give 0 when the policy gate in
 * calcRechargeAmount fails.
 */
fun PointBenefitInfosData.getRechargeAmount(
    cardData: PrepaidCardDetailInfoData,
    limitUserData: ChargeLimitUserData
): Long {
    return calcRechargeAmount(RechargeOpData(cardData), this, limitUserData)
}

fun PointBenefitInfosData.getRechargeAmount(
    cardData: PrepaidCardLiteData,
    limitUserData: ChargeLimitUserData
): Long {
    return calcRechargeAmount(RechargeOpData(cardData), this, limitUserData)
}

val PointBenefitInfosData.discountRateInt: Int
    get() {
        // Without a non-empty policy id the rate reads as 0, whatever discountRate holds.
        return if (this.policyId?.isNotEmpty() == true) {
            discountRate.toInt()
        } else {
            0
        }
    }

/**
 * Returns 0 unless the policy is active. Otherwise it returns the largest recharge that fits every
 * ceiling, the card's minimum and unit, and the policy's remaining accrual room.
 */
private fun calcRechargeAmount(
    card: RechargeOpData,
    policyInfo: PointBenefitInfosData,
    rechargeLimit: ChargeLimitUserData
): Long {
    var rechargeAmtFinal = 0L

    // Gate: non-empty policy id, not completed, endDate.daysSince() zero or negative, reward
    // available and remaining amount positive.
    if (policyInfo.policyId?.isNotEmpty() == true
        && policyInfo.benefitInfo.additionalInfo.completedYnEnum != YnStatus.Y
        && 0 >= policyInfo.endDate.daysSince()
        && policyInfo.isAvailableReward && policyInfo.remainAmt > 0L
        && policyInfo.benefitInfo.additionalInfo?.completedYnEnum != YnStatus.Y
    ) {
        // Labelled candidate ceilings. Only the values matter, since just the smallest is read
        // after sorting.
        val rechargeMap = mutableListOf<Pair<String, Long>>()

        // 단말기 보유한도
        val deviceBasicLimit = card.maxRechargeAmt - card.balance

        // 사용자 보유한도
        val memberAccHld = card.isMbrHldLmtInclYn

        var memberAccHldUser = 0L
        var memberAccHldKa = 0L
        // The holding limit applies only when the card includes member holding. With both caps
        // set, the tighter remaining one counts: user 2,000,000−1,500,000=500,000 against ka
        // 1,000,000−300,000=700,000 gives 500,000. Each remainder is floored at 0.
        if (memberAccHld && rechargeLimit.userHoldingMaxAmt > 0 && rechargeLimit.kaUserHoldingMaxAmt > 0) {
            memberAccHldUser =
                maxOf(rechargeLimit.userHoldingMaxAmt - rechargeLimit.userHoldingAccAmt, 0)
            memberAccHldKa =
                maxOf(rechargeLimit.kaUserHoldingMaxAmt - rechargeLimit.kaUserHoldingAccAmt, 0)
            val memberAccHldMin = minOf(memberAccHldUser, memberAccHldKa)
            rechargeMap.add(Pair("holding", memberAccHldMin))
        } else if (memberAccHld && rechargeLimit.kaUserHoldingMaxAmt > 0) {
            memberAccHldKa =
                maxOf(rechargeLimit.kaUserHoldingMaxAmt - rechargeLimit.kaUserHoldingAccAmt, 0)
            rechargeMap.add(Pair("holding", memberAccHldKa))
        } else if (memberAccHld && rechargeLimit.userHoldingMaxAmt > 0) {
            memberAccHldUser =
                maxOf(rechargeLimit.userHoldingMaxAmt - rechargeLimit.userHoldingAccAmt, 0)
            rechargeMap.add(Pair("holding", memberAccHldUser))
        }

        // 사용자 잔여한도 + 공급사 잔여한도
        var onceLimitAsp = 0L
        // When both the asp and user per-recharge maxima are set, both are added. Otherwise
        // whichever is set is added. kaUserRcgMaxAmt is used only when neither is set, and it is
        // labelled "user".
        if (rechargeLimit.limitMaxAspAmt > 0 && rechargeLimit.limitMaxUserAmt > 0) {
            onceLimitAsp = maxOf(
                rechargeLimit.limitMaxAspAmt - maxOf(rechargeLimit.limitAccAspAmt, 0), 0
            )
            val onceLimit = maxOf(rechargeLimit.limitMaxUserAmt - rechargeLimit.limitAccUserAmt, 0)
            rechargeMap.add(Pair("user", onceLimit))
            rechargeMap.add(Pair("asp", onceLimitAsp))
        } else if (rechargeLimit.limitMaxAspAmt > 0) {
            onceLimitAsp = maxOf(
                rechargeLimit.limitMaxAspAmt - maxOf(rechargeLimit.limitAccAspAmt, 0), 0
            )
            rechargeMap.add(Pair("asp", onceLimitAsp))
        } else if (rechargeLimit.limitMaxUserAmt > 0) {
            val onceLimit = maxOf(rechargeLimit.limitMaxUserAmt - rechargeLimit.limitAccUserAmt, 0)
            rechargeMap.add(Pair("user", onceLimit))
        } else if (rechargeLimit.kaUserRcgMaxAmt > 0) {
            onceLimitAsp =
                maxOf(rechargeLimit.kaUserRcgMaxAmt - rechargeLimit.kaUserRcgAccAmt, 0)
            rechargeMap.add(Pair("user", onceLimitAsp))
        }

        // "basic" is always added, so the list is never empty and first() cannot fail.
        rechargeMap.add(Pair("basic", deviceBasicLimit))
        // An ascending sort puts the tightest ceiling first.
        rechargeMap.sortBy { it.second }

        var availableRechargeAmt = rechargeMap.first().second.toInt()
        // Rounds down to the card's unit. With unit 10,000, 37,500 becomes 30,000 and 9,000
        // becomes 0. Other units are left unrounded.
        if (card.rechargeUnitAmt == 10000) {
            availableRechargeAmt =
                if (availableRechargeAmt >= 10000) availableRechargeAmt.toBigDecimal()
                    .setScale(-4, RoundingMode.DOWN).toInt()
                else 0
        } else if (card.rechargeUnitAmt == 1000) {
            availableRechargeAmt = if (availableRechargeAmt >= 1_000) availableRechargeAmt
                .toBigDecimal().setScale(-3, RoundingMode.DOWN).toInt() else 0
        }
        // Amounts below the card minimum, or negative, collapse to 0.
        availableRechargeAmt =
            if (availableRechargeAmt < card.minRechargeAmt) 0 else availableRechargeAmt
        availableRechargeAmt = if (availableRechargeAmt < 0) 0 else availableRechargeAmt
        var availableRechargeRate = 0

        // −1 means the accrual is unlimited, 0 means there is no room, and a positive value is the
        // remaining accrual.
        val amtFinal = policyInfo.getAvailableAccAmount()
        val min = card.minRechargeAmt
        val unit = card.rechargeUnitAmt

        // When unlimited, the available amount is used only if it strictly exceeds the minimum; if
        // it equals the minimum, the result stays 0.
        if (amtFinal == -1L) {
            // 제한없음
            if (min < availableRechargeAmt) availableRechargeRate = availableRechargeAmt
        } else if (amtFinal > 0) {
            // Converts the remaining accrual into the recharge that would earn it. For example,
            // 3,000 at rate 5 gives 3,000/5×100=60,000.
            val rechargeRate = amtFinal / policyInfo.discountRate.toDouble() * 100

            // If that recharge is under the card minimum, the minimum is used, but only when the
            // available amount covers it. Otherwise the value is capped at the available amount.
            if (min > 0 && (rechargeRate < min)) {
                if (availableRechargeAmt >= min) availableRechargeRate = min
            } else if (rechargeRate > availableRechargeAmt) {
                availableRechargeRate = availableRechargeAmt
            } else {
                availableRechargeRate = rechargeRate.toInt()
            }
        }

        // Rounds down a second time because rechargeRate need not be a multiple of the unit. With
        // unit 1,000, 62,345 becomes 62,000.
        rechargeAmtFinal = when (unit) {
            1_000 -> if (availableRechargeRate >= 1_000) availableRechargeRate.toBigDecimal()
                .setScale(-3, RoundingMode.DOWN).toLong() else 0L

            10_000 -> if (availableRechargeRate >= 10_000) availableRechargeRate.toBigDecimal()
                .setScale(-4, RoundingMode.DOWN).toLong() else 0L

            else -> availableRechargeRate.toLong()
        }
    }
    return rechargeAmtFinal
}

/**
 * Uses the same activity gate as calcRechargeAmount. A limit of 0 means no limit. For example,
 * monthly 10,000−4,000=6,000 and annual 50,000−48,000=2,000 give 2,000, the smaller. An exhausted
 * monthly limit falls through to 0.
 */
fun PointBenefitInfosData.getAvailableAccAmount(): Long {
    return if (this.policyId?.isNotEmpty() == true
        && 0 >= this.endDate.daysSince()
        && this.isAvailableReward && this.remainAmt > 0
        && this.benefitInfo.additionalInfo?.completedYnEnum != YnStatus.Y
    ) {
        val isLimitNothingMonthly = this.accAmtLimitMonthly == 0L
        val isLimitNothingYearly = this.accAmtLimitAnnual == 0L

        val monthlyRate = this.accAmtLimitMonthly - this.accAmtMonthly
        val yearlyRate = this.accAmtLimitAnnual - this.accAmtAnnual

        if (isLimitNothingMonthly && isLimitNothingYearly) {
            // 제한없음
            -1L
        } else if (!isLimitNothingMonthly && !isLimitNothingYearly && monthlyRate > 0) {
            if (monthlyRate <= yearlyRate) monthlyRate else yearlyRate
        } else if (!isLimitNothingMonthly && isLimitNothingYearly && monthlyRate > 0) {
            // 전월사용금액한도 존재
            monthlyRate
        } else if (isLimitNothingMonthly && !isLimitNothingYearly) {
            // With only a yearly limit, an exhausted yearly limit yields 0 rather than a negative
            // value.
            if (yearlyRate > 0) yearlyRate else 0L
        } else {
            0L
        }
    } else {
        0
    }
}

fun RechargeBlockPolicyListData.isTemporarilyRechargeStopped(kaId: String): Boolean {
    // format: yyyy-MM-dd HH:mm
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
    // Formatting and reparsing truncates now to whole minutes, which matches the precision of the
    // policy strings.
    val now =
        LocalDateTime.parse(LocalDateTime.now().format(formatter), formatter)
    // A null policy list means recharging is not stopped. A date string that does not match the
    // pattern makes parse throw a DateTimeParseException.
    this.temporaryRechargeStopPolicies?.forEach {
        val startDate = LocalDateTime.parse(it.startDate, formatter)
        val endDate = LocalDateTime.parse(it.endDate, formatter)
        // kaId가 같고, 현재 시간이 startDate와 endDate 사이에 있어야 stopped 처리
        if (it.kaId == kaId && !now.isBefore(startDate) && now.isBefore(endDate)) {
            return true
        }
    }
    return false
}

fun PointBenefitInfosData.isRechargeEligibleByRemainRate(): Boolean {
    // Both benefitInfo.policyId and policyId must be non-empty, and the usual activity checks must
    // pass. The remaining rate must also be at most 50.
    return if (this.benefitInfo?.policyId?.isNotEmpty() == true && this.policyId?.isNotEmpty() == true
        && this.benefitInfo.additionalInfo.completedYnEnum != YnStatus.Y
        && 0 >= this.endDate.daysSince()
        && this.isAvailableReward && this.remainAmt > 0
        && this.remainRate <= 50
    ) {
        true
    } else false
}

/** The benefit-eligible recharge amount for a lite card (0 without a benefit policy). */
fun getRechargeAmountForLite(
    benefitInfos: PointBenefitInfosData,
    cardData: PrepaidCardLiteData,
    limitUserData: ChargeLimitUserData
): Long = benefitInfos.getRechargeAmount(cardData, limitUserData)

/** The benefit-eligible recharge amount for a detailed card (0 without a benefit policy). */
fun PointBenefitInfosData.getRechargeAmountForDetail(
    cardData: PrepaidCardDetailInfoData,
    limitUserData: ChargeLimitUserData
): Long = getRechargeAmount(cardData, limitUserData)

/** The discount rate as shown before "%": whole numbers without decimals, else as is (2.5). */
fun PointBenefitInfosData.parseDiscountRate(): String {
    val rate = discountRate.toDouble()
    // toLong runs only after the remainder check confirms a whole number, so no fraction is
    // dropped: 5.0 gives "5".
    return if (rate % 1.0 == 0.0) rate.toLong().toString() else rate.toString()
}
