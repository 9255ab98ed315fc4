/*
 * Turns one of three prepaid-card records into flat display values: balance, masked card number,
 * recharge and payment limits, and the point lists shown on a card screen. Each constructor copies
 * the card fields and picks limits by the real-name status. It then fills the point lists and runs
 * a calculation pass. PrepaidCardData uses initPoint or initPointMain followed by init, while both
 * detail types use initPoint2 or initPoint2Main followed by init2. The limits must be set before
 * that pass, because it reads maxRechargeAmt and maxPaymentAmt.
 */
package com.dorletec.konamoney.data

import com.dorletec.konamoney.data.source.string.StringsDataRepository
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konaprepaysdk.enums.IncomeDeductionStatus
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.KonaPointInfo2Data
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailCnvgInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

import java.io.Serializable

/**
 * Serializable so the computed values can be passed whole between screens; all fields are plain
 * values or lists of SDK data.
 */
class DisplayCardData : Serializable {
    var balance: Int = 0
    var totalAmt: Int = 0
    /**
     * Spendable amount after deposit and holding are removed and custom points are added, capped
     * at maxPaymentAmt.
     */
    var availableAmt: Int = 0
    var amount: Int = 0
    var balanceByDeposit: Int = 0
    /**
     * Subtracted in every calculation pass; the constructors never assign it, so it stays 0 unless
     * a caller sets it.
     */
    var holdingAmt: Int = 0
    /**
     * Part of the balance above the recharge limit, never negative.
     */
    var depositAmt: Int = 0
    /**
     * Set when any kept point is held and marked for custom use.
     */
    var availableSetCash: Boolean = false
    var pointInfoList: MutableList<KonaPointInfoData> = mutableListOf()
    var pointInfo2List: MutableList<KonaPointInfo2Data> = mutableListOf()
    /**
     * Filled only when showConsumerPoint is true; otherwise it stays empty.
     */
    var pointMainList: MutableList<MainPointGroupData> = mutableListOf()
    var pointMain2List: MutableList<MainPointDetailGroupData> = mutableListOf()
    var isNamed: YnStatus = YnStatus.N
    var displayServiceName: String = ""
    var serviceImgUrl: String = ""
    var displayMaskingCardNumber: String = ""
    var isBasic: Boolean = false
    var maxRechargeAmt: Int = 0
    var maxPaymentAmt: Int = 0

    constructor(cardData: PrepaidCardData, showConsumerPoint: Boolean = false) {
        balance = cardData.getBalance().toInt()
        displayServiceName = cardData.getDisplayServiceName()
        serviceImgUrl = cardData.getServiceImgUrl()
        displayMaskingCardNumber = KonaCardUtil.getMaskedToken(cardData)
        isBasic = cardData.getPrepaidType() === PrepaidServiceType.BASIC
        // Stored as YnStatus rather than Boolean, and every limit choice below compares against Y.
        isNamed = if (isNamed(cardData.getIncomeDeductionStatus())) YnStatus.Y else YnStatus.N

        maxRechargeAmt = if (isNamed == YnStatus.Y) {
            cardData.getMaxRealNameRechargeAmount().toInt()
        } else {
            cardData.getMaxAmtRecharge().toInt()
        }

        // A non-empty string value "max_realname_payment_amount" overrides the card's own limit.
        // The value is trimmed and parsed, so a non-numeric value makes Integer.parseInt throw
        // NumberFormatException.
        val maxAmountName = if (!StringsDataRepository.getInstance().getString("max_realname_payment_amount").isNullOrEmpty()) {
            Integer.parseInt(StringsDataRepository.getInstance().getString("max_realname_payment_amount").trim())
        } else {
            cardData.getMaxRealNameRechargeAmount().toInt()
        }
        val maxAmount = if (!StringsDataRepository.getInstance().getString("max_payment_amount").isNullOrEmpty()) {
            Integer.parseInt(StringsDataRepository.getInstance().getString("max_payment_amount").trim())
        } else {
            cardData.getMaxAmtRecharge().toInt()
        }

        // Example: a named card with the override string "300000" gets a maxPaymentAmt of 300000
        // whatever the card reports.
        maxPaymentAmt = if (isNamed == YnStatus.Y) maxAmountName else maxAmount

        if (showConsumerPoint) {
            initPointMain(cardData.getPointInfoList())
        } else {
            initPoint(cardData.getPointInfoList())
        }

        // Must run last, since it reads maxRechargeAmt, maxPaymentAmt and the pointInfoList filled
        // just above.
        init()
    }

    private fun init() {
        // Example: a balance of 120000 with maxRechargeAmt 100000 gives depositAmt 20000; a
        // balance of 80000 gives -20000, which is clamped to 0.
        depositAmt = balance - maxRechargeAmt
        if (depositAmt < 0) {
            depositAmt = 0
        }
        // With holdingAmt 0 and the numbers above, amount is 100000 and balanceByDeposit is
        // 100000.
        amount = (balance - holdingAmt) - depositAmt
        balanceByDeposit = balance - depositAmt
        totalAmt = balance
        availableAmt = balance

        // Every point counts toward totalAmt, but only those with customStatus Y count toward
        // availableAmt. Example: 120000 plus a custom point of 5000 minus the 20000 deposit gives
        // 105000, then the cap applies.
        for (point in pointInfoList) {
            if (point.getCustomStatus() == YnStatus.Y) {
                availableAmt += point.getRemainingPoint()
            }
            totalAmt += point.getRemainingPoint()
        }
        availableAmt = (availableAmt - holdingAmt) - depositAmt

        // 잔여한도가 최대 사용 한도액 (1회당 지출 가능한 금액)보다 크면
        // 최대 사용 한도액 (1회당 지출 가능한 금액)을 보여줌
        if (availableAmt > maxPaymentAmt) {
            availableAmt = maxPaymentAmt
        }
    }

    /**
     * Same steps as init, but it walks pointInfo2List and uses isCustomUsed and the point balance;
     * the detail constructors call it.
     */
    private fun init2() {
        depositAmt = balance - maxRechargeAmt
        if (depositAmt < 0) {
            depositAmt = 0
        }
        amount = (balance - holdingAmt) - depositAmt
        balanceByDeposit = balance - depositAmt
        totalAmt = balance
        availableAmt = balance

        for (point in pointInfo2List) {
            if (point.isCustomUsed()) {
                availableAmt += point.getBalance().toInt()
            }
            totalAmt += point.getBalance().toInt()
        }
        availableAmt = (availableAmt - holdingAmt) - depositAmt

        // 잔여한도가 최대 사용 한도액 (1회당 지출 가능한 금액)보다 크면
        // 최대 사용 한도액 (1회당 지출 가능한 금액)을 보여줌
        if (availableAmt > maxPaymentAmt) {
            availableAmt = maxPaymentAmt
        }
    }

    /**
     * Keeps incentive points and points already held, and ignores a null list. Each incentive is
     * inserted at the front, so incentives end up first in reverse input order. Example: [A,
     * B(INCENTIVE), C(INCENTIVE)] becomes [C, B, A].
     */
    private fun initPoint(infos: List<KonaPointInfoData>?) {
        if (infos != null) {
            val filteredPoints = infos.filter {
                it.getPolicyType() == PointPolicyType.INCENTIVE || it.isHaveGot()
            }
            filteredPoints.map { point ->
                if (point.getPolicyType() == PointPolicyType.INCENTIVE) {
                    pointInfoList.add(0, point)
                } else {
                    pointInfoList.add(point)
                }
                if (point.isHaveGot() && point.getCustomYn() == YnStatus.Y) {
                    availableSetCash = true
                }
            }
        }
    }

    private fun initPoint2(infos: List<KonaPointInfo2Data>?) {
        if (infos != null) {
            val filteredPoints = infos.filter {
                // Drops only ALLOWANCE points with a zero balance; every other policy type is
                // kept.
                it.getPolicyType() != PointPolicyType.ALLOWANCE || it.getBalance().toInt() != 0
            }
            filteredPoints.map { point ->
                if (point.getPolicyType() == PointPolicyType.INCENTIVE) {
                    pointInfo2List.add(0, point)
                } else {
                    pointInfo2List.add(point)
                }
                if (point.isHaveGot() && point.isCustomUsed()) {
                    availableSetCash = true
                }
            }
        }
    }

    private fun initPoint2Main(infos: List<KonaPointInfo2Data>?) {
        // The local list shadows the field, so the result is written back through
        // this.pointMain2List.
        var pointMain2List = mutableListOf<MainPointDetailGroupData>()

        infos?.let {
            val filteredPoints = it.filter { point ->
                point.getPolicyType() != PointPolicyType.ALLOWANCE || point.getBalance().toInt() != 0
            }

            filteredPoints.map { point ->
                val pointData = MainPointDetailGroupData().apply {
                    konaPointInfo2Data = point
                }
                pointMain2List.add(pointData)
                // pointInfo2List keeps the filtered input order and is unsorted, and init2 later
                // sums it.
                pointInfo2List.add(point)
            }

            if(pointMain2List.isNotEmpty()) {
                // The field is replaced only when something was kept; otherwise the empty list
                // from construction stays. The sort is by each group's priority.
                this.pointMain2List = pointMain2List.sortedBy { it.priority } as MutableList<MainPointDetailGroupData>
            }
        }
    }

    private fun initPointMain(infos: List<KonaPointInfoData>?) {
        var pointMainList = mutableListOf<MainPointGroupData>()
        if (infos != null) {
            val filteredPoints = infos.filter {
                // A point is kept if it is an incentive, if its tag starts with "0", or if it is
                // already held.
                it.getPolicyType() == PointPolicyType.INCENTIVE ||
                        (0 < it.getTag().length && it.getTag().startsWith("0")) ||
                        it.isHaveGot()
            }
            filteredPoints.map { point ->
                val pointData = MainPointGroupData()
                // tag holds "priority,groupName"
                if (0 < point.getTag().length) {
                    // Example: the tag "3, Food" gives priority 3 and group name "Food". A
                    // non-empty tag must contain a comma and a numeric first part for these lines
                    // to succeed.
                    val split = point.getTag().split(",")
                    pointData.priority = split[0].toInt()
                    pointData.pointGroupName = split[1].trim()
                }
                pointData.konaPointInfoData = point
                pointMainList.add(pointData)
                // The ungrouped list gets every kept point in input order, because init totals
                // from pointInfoList rather than the grouped list.
                pointInfoList.add(point)
            }

            if(pointMainList.isNotEmpty()) {
                // sortedBy is stable, so groups with equal priority keep their filtered order.
                this.pointMainList = pointMainList.sortedBy { it.priority } as MutableList<MainPointGroupData>
            }
        }
    }

    constructor(cardData: PrepaidCardDetailInfoData, showConsumerPoint: Boolean = false) {
        balance = cardData.getBalance().toInt()
        displayServiceName = cardData.getDisplayServiceName()
        serviceImgUrl = cardData.getServiceImgUrl()
        displayMaskingCardNumber = KonaCardUtil.getMaskedToken(cardData)
        isBasic = cardData.getPrepaidType() === PrepaidServiceType.BASIC
        isNamed = if (isNamed(cardData.getIncomeDeductionStatus())) YnStatus.Y else YnStatus.N

        maxRechargeAmt = if (isNamed == YnStatus.Y) {
            // The detail record exposes separate named and unnamed caps, which are used here
            // instead of the recharge getters of PrepaidCardData.
            cardData.getMaxAmtWithNamed().toInt()
        } else {
            cardData.getMaxAmtWithoutNamed().toInt()
        }

        val maxAmountName = if (!StringsDataRepository.getInstance().getString("max_realname_payment_amount").isNullOrEmpty()) {
            Integer.parseInt(StringsDataRepository.getInstance().getString("max_realname_payment_amount").trim())
        } else {
            cardData.getMaxAmtWithNamed().toInt()
        }
        val maxAmount = if (!StringsDataRepository.getInstance().getString("max_payment_amount").isNullOrEmpty()) {
            Integer.parseInt(StringsDataRepository.getInstance().getString("max_payment_amount").trim())
        } else {
            cardData.getMaxAmtWithoutNamed().toInt()
        }

        maxPaymentAmt = if (isNamed == YnStatus.Y) maxAmountName else maxAmount

        if (showConsumerPoint) {
            // Both detail types share initPoint2Main, initPoint2 and init2 and differ only in the
            // record type they read.
            initPoint2Main(cardData.getPointInfos())
        } else {
            initPoint2(cardData.getPointInfos())
        }

        init2()
    }

    constructor(cardData: PrepaidCardDetailCnvgInfoData, showConsumerPoint: Boolean = false) {
        balance = cardData.getBalance().toInt()
        displayServiceName = cardData.getDisplayServiceName()
        serviceImgUrl = cardData.getServiceImgUrl()
        displayMaskingCardNumber = KonaCardUtil.getMaskedToken(cardData)
        isBasic = cardData.getPrepaidType() === PrepaidServiceType.BASIC
        isNamed = if (isNamed(cardData.getIncomeDeductionStatus())) YnStatus.Y else YnStatus.N

        maxRechargeAmt = if (isNamed == YnStatus.Y) {
            cardData.getMaxAmtWithNamed().toInt()
        } else {
            cardData.getMaxAmtWithoutNamed().toInt()
        }

        val maxAmountName = if (!StringsDataRepository.getInstance().getString("max_realname_payment_amount").isNullOrEmpty()) {
            Integer.parseInt(StringsDataRepository.getInstance().getString("max_realname_payment_amount").trim())
        } else {
            cardData.getMaxAmtWithNamed().toInt()
        }
        val maxAmount = if (!StringsDataRepository.getInstance().getString("max_payment_amount").isNullOrEmpty()) {
            Integer.parseInt(StringsDataRepository.getInstance().getString("max_payment_amount").trim())
        } else {
            cardData.getMaxAmtWithoutNamed().toInt()
        }

        maxPaymentAmt = if (isNamed == YnStatus.Y) maxAmountName else maxAmount

        if (showConsumerPoint) {
            initPoint2Main(cardData.getPointInfos())
        } else {
            initPoint2(cardData.getPointInfos())
        }

        init2()
    }

    /**
     * Both NAMED and NAMED_V2 count as real-name; any other deduction status selects the unnamed
     * limits.
     */
    private fun isNamed(status: IncomeDeductionStatus): Boolean {
        return when (status) {
            IncomeDeductionStatus.NAMED, IncomeDeductionStatus.NAMED_V2 -> true
            else -> false
        }
    }
}
