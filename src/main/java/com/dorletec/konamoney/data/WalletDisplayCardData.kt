/*
 * Builds one display model for a prepaid card from any of several SDK card payloads, so wallet and
 * payment screens read the same balance and point figures. Each card constructor, or for loss data
 * each reissue helper it calls, copies the shared fields and picks the recharge ceiling from the
 * card's named status. It then loads the card's points into pointInfoList and finally calls init,
 * which derives every amount field from balance, maxRechargeAmt, holdingAmt and that list. Points
 * must be loaded before init runs, because init reads them. The no-argument constructor skips all
 * of this.
 */
package com.dorletec.konamoney.data

import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konaprepaysdk.enums.IncomeDeductionStatus
import com.dorletec.konaprepaysdk.enums.PointAutoUseStatus
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.DonationCardInfo
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData
import com.dorletec.konaprepaysdk.model.data.KonaPointInfo2Data
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardCnvgData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailCnvgInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardLiteData
import com.dorletec.konaprepaysdk.model.data.ReissuableCardData
import com.dorletec.konaprepaysdk.model.data.ReissuanceDeliveryInfoData
import java.io.Serializable

class WalletDisplayCardData : Serializable {

    /**
     * Card balance converted with toInt; every amount that init derives starts from it.
     */
    var balance = 0
    /**
     * Set by init to balance minus holdingAmt minus depositAmt.
     */
    var amount = 0
    var depositAmt = 0 // 충전 유도금액
    /**
     * Balance plus points whose customStatus is Y, minus holdingAmt, capped at maxRechargeAmt by
     * init.
     */
    var availableAmt = 0

    var totalAmt = 0             // 카드잔액 + 포인트 잔액
    var displayAmt = 0           // UI 표시용 금액
    /**
     * No code here assigns it, so when init runs from a constructor it is still 0 and subtracts
     * nothing.
     */
    var holdingAmt = 0
    var balanceByDeposit = 0     // 유도금액을 뺀 카드 잔액
    var isUseComplete = false

    /**
     * Points kept by initPoint or initPoint2, with incentive points moved to the front unless
     * custom payment priority applies; init sums remainingPoint over this list.
     */
    var pointInfoList = mutableListOf<KonaPointInfoData>()

    // 카드선택 관련 항목
    var isNamed = YnStatus.N
    /**
     * True when availableAmt differs from totalAmt, for example when some points are not selected
     * for payment or the ceiling cut the amount.
     */
    var isAvailableAmtTip = false
    var maxRechargeAmt = 0          // 최대 충전가능한 금액 <- 해당 항목에 따라 최대 결제 가능액이 달라짐
    var isAutoRechargeBeforePayment = false

    var isBasic = false
    var displayServiceName = ""
    var serviceImgUrl = ""

    var displayMaskingCardNumber = ""
    /**
     * Set by init to the last four characters of displayMaskingCardNumber, or to the whole string
     * when it has four or fewer.
     */
    var displayTokenFour = ""

    var realAvailableTotalAmt = 0 // 결제사용금액을 제외한 총 사용가능금액
    var availableTotalAmt = 0 // 총 사용가능금액(결제사용금액 제외, 최대 충전가능 금액 이하)

    /**
     * Named cards take maxRealNameRechargeAmount, others maxAmtRecharge; a null pointInfoList
     * leaves the list empty, so totalAmt equals balance.
     */
    constructor(cardData: PrepaidCardData) {

        balance = cardData.balance.toInt()

        displayServiceName = cardData.displayServiceName
        serviceImgUrl = KonaCardUtil.getServiceImageUrl2(cardData)
        displayMaskingCardNumber = KonaCardUtil.getMaskedToken(cardData)
        isBasic = cardData.prepaidType == PrepaidServiceType.BASIC

        isNamed = if (isNamed(cardData.incomeDeductionStatus)) YnStatus.Y else YnStatus.N

        maxRechargeAmt = if (isNamed == YnStatus.Y) cardData.maxRealNameRechargeAmount.toInt() else cardData.maxAmtRecharge.toInt()

        isAutoRechargeBeforePayment = cardData.autoPreRechargePlanYn == YnStatus.Y

        // 포인트 처리
        cardData.pointInfoList?.let {
            initPoint(it)
        }

        // init must stay last: it reads balance, maxRechargeAmt and the points loaded above.
        init()
    }

    // 컨버전스 관련 데이터 세팅
    constructor(cardData: PrepaidCardCnvgData) {

        // Mirrors the PrepaidCardData constructor field for field, including the
        // maxRealNameRechargeAmount or maxAmtRecharge ceiling and the autoPreRechargePlanYn flag.
        balance = cardData.balance.toInt()

        displayServiceName = cardData.displayServiceName
        serviceImgUrl = KonaCardUtil.getServiceImageUrl2(cardData)
        displayMaskingCardNumber = KonaCardUtil.getMaskedToken(cardData)
        isBasic = cardData.prepaidType == PrepaidServiceType.BASIC

        isNamed = if (isNamed(cardData.incomeDeductionStatus)) YnStatus.Y else YnStatus.N

        maxRechargeAmt = if (isNamed == YnStatus.Y) cardData.maxRealNameRechargeAmount.toInt() else cardData.maxAmtRecharge.toInt()

        isAutoRechargeBeforePayment = cardData.autoPreRechargePlanYn == YnStatus.Y

        // 포인트 처리
        cardData.pointInfoList?.let {
            initPoint(it)
        }

        init()
    }

    /**
     * Fills fields through the reissue helpers. When both parts are present, the delivery info
     * runs second, overwriting the scalar fields and init results, while its points are appended
     * after the first part's. With neither present, init never runs and every field keeps its
     * default.
     */
    constructor(cardData: CardLossData) {
        cardData.reissuableCardData?.let {
            reissuableCardData(it)
        }

        cardData.reissuanceDeliveryInfoData?.let {
            reissuanceDeliveryInfoData(it)
        }
    }

    /**
     * Named cards take maxAmtWithNamed, others maxAmtWithoutNamed; isPoint switches initPoint2 to
     * keep every non-allowance point plus allowances already received.
     */
    constructor(cardData: PrepaidCardInfoData, isPoint: Boolean = false) {

        balance = cardData.balance.toInt()

        displayServiceName = cardData.displayServiceName
        serviceImgUrl = KonaCardUtil.getServiceImageUrl2(cardData)
        displayMaskingCardNumber = KonaCardUtil.getMaskedToken(cardData)
        isBasic = cardData.prepaidType == PrepaidServiceType.BASIC

        isNamed = if (isNamed(cardData.incomeDeductionStatus)) YnStatus.Y else YnStatus.N

        maxRechargeAmt = if (isNamed == YnStatus.Y) cardData.maxAmtWithNamed.toInt() else cardData.maxAmtWithoutNamed.toInt()

        isAutoRechargeBeforePayment = cardData.isAutoRechargeBeforePayment

        // 포인트 처리
        cardData.pointInfos?.let {
            initPoint2(it, isPoint)
        }

        init()
    }

    constructor(cardData: PrepaidCardDetailInfoData, isPoint: Boolean = false) {

        balance = cardData.balance.toInt()

        displayServiceName = cardData.displayServiceName
        serviceImgUrl = KonaCardUtil.getServiceImageUrl2(cardData)
        displayMaskingCardNumber = KonaCardUtil.getMaskedToken(cardData)
        isBasic = cardData.prepaidType == PrepaidServiceType.BASIC

        isNamed = if (isNamed(cardData.incomeDeductionStatus)) YnStatus.Y else YnStatus.N

        maxRechargeAmt = if (isNamed == YnStatus.Y) cardData.maxAmtWithNamed.toInt() else cardData.maxAmtWithoutNamed.toInt()

        isAutoRechargeBeforePayment = cardData.isAutoRechargeBeforePayment

        // 포인트 처리
        cardData.pointInfos?.let {
            // Only this constructor passes the payment-priority flag, which can keep the SDK's
            // point order instead of moving incentives first.
            initPoint2(it, isPoint, cardData.isEnablePaymentPriorityCustom)
        }

        init()
    }

    /**
     * Same steps as the PrepaidCardInfoData constructor, including the isPoint filter switch.
     */
    constructor(cardData: PrepaidCardDetailCnvgInfoData, isPoint: Boolean = false) {

        balance = cardData.balance.toInt()

        displayServiceName = cardData.displayServiceName
        serviceImgUrl = KonaCardUtil.getServiceImageUrl2(cardData)
        displayMaskingCardNumber = KonaCardUtil.getMaskedToken(cardData)
        isBasic = cardData.prepaidType == PrepaidServiceType.BASIC

        isNamed = if (isNamed(cardData.incomeDeductionStatus)) YnStatus.Y else YnStatus.N

        maxRechargeAmt = if (isNamed == YnStatus.Y) cardData.maxAmtWithNamed.toInt() else cardData.maxAmtWithoutNamed.toInt()

        isAutoRechargeBeforePayment = cardData.isAutoRechargeBeforePayment

        // 포인트 처리
        cardData.pointInfos?.let {
            initPoint2(it, isPoint)
        }

        init()
    }

    /**
     * Does not set isAutoRechargeBeforePayment, so it stays false.
     */
    constructor(cardData: PrepaidCardLiteData) {

        balance = cardData.balance.toInt()

        displayServiceName = cardData.displayServiceName
        serviceImgUrl = KonaCardUtil.getServiceImageUrl2(cardData)
        displayMaskingCardNumber = KonaCardUtil.getMaskedToken(cardData)
        isBasic = cardData.prepaidType == PrepaidServiceType.BASIC

        isNamed = if (isNamed(cardData.incomeDeductionStatus)) YnStatus.Y else YnStatus.N

        maxRechargeAmt = if (isNamed == YnStatus.Y) cardData.maxAmtWithNamed.toInt() else cardData.maxAmtWithoutNamed.toInt()

        // 포인트 처리
        cardData.pointInfos?.let {
            initPoint2(it)
        }

        init()
    }

    /**
     * Uses the same ceiling fields and auto-recharge flag as the PrepaidCardData constructor, but
     * always runs initPoint on the list.
     */
    constructor(cardData: MerchantAvailableCardData) {

        balance = cardData.balance.toInt()

        displayServiceName = cardData.displayServiceName
        serviceImgUrl = KonaCardUtil.getServiceImageUrl2(cardData)
        displayMaskingCardNumber = KonaCardUtil.getMaskedToken(cardData)
        isBasic = cardData.prepaidType == PrepaidServiceType.BASIC

        isNamed = if (isNamed(cardData.incomeDeductionStatus)) YnStatus.Y else YnStatus.N

        maxRechargeAmt = if (isNamed == YnStatus.Y) cardData.maxRealNameRechargeAmount.toInt() else cardData.maxAmtRecharge.toInt()

        isAutoRechargeBeforePayment = cardData.autoPreRechargePlanYn == YnStatus.Y

        // 포인트 처리
        initPoint(cardData.pointInfoList)

        init()
    }

    /**
     * incomeDeductionStatus goes through IncomeDeductionStatus.conv before the named check;
     * isAutoRechargeBeforePayment stays false.
     */
    constructor(cardData: ExpandableCardData) {

        balance = cardData.balance.toInt()

        displayServiceName = cardData.displayServiceName
        serviceImgUrl = KonaCardUtil.getServiceImageUrl2(cardData)
        displayMaskingCardNumber = KonaCardUtil.getMaskedToken(cardData)
        isBasic = cardData.prepaidType == PrepaidServiceType.BASIC

        isNamed = if (isNamed(IncomeDeductionStatus.conv(cardData.incomeDeductionStatus))) YnStatus.Y else YnStatus.N

        maxRechargeAmt = if (isNamed == YnStatus.Y) cardData.maxAmtWithNamed.toInt() else cardData.maxAmtWithoutNamed.toInt()

        // 포인트 처리
        initPoint2(cardData.pointInfos)

        init()

    }


    /**
     * initPointDonation adds nothing to pointInfoList, so init sees no points: totalAmt equals
     * balance and getPointAmt returns 0.
     */
    constructor(cardData: DonationCardInfo) {

        balance = cardData.balance.toInt()

        displayServiceName = cardData.displayServiceName
        serviceImgUrl = KonaCardUtil.getServiceImageUrl2(cardData)
        displayMaskingCardNumber = KonaCardUtil.getMaskedToken(cardData)
        isBasic = cardData.prepaidType == PrepaidServiceType.BASIC

        isNamed = if (isNamed(IncomeDeductionStatus.conv(cardData.incomeDeductionStatus))) YnStatus.Y else YnStatus.N

        maxRechargeAmt = if (isNamed == YnStatus.Y) cardData.maxAmtWithNamed.toInt() else cardData.maxAmtWithoutNamed.toInt()

        // 포인트 처리
        initPointDonation(cardData.pointInfos)

        init()

    }


    /**
     * Every field keeps its default and init does not run, so all derived amounts stay 0 and
     * displayTokenFour stays empty.
     */
    constructor()


    /**
     * Example: balance 600000, ceiling 500000, points 30000 (customStatus Y) and 20000 (N).
     * depositAmt 100000, amount 500000, totalAmt 650000, availableAmt 630000 capped to 500000,
     * displayAmt 500000, isAvailableAmtTip true, availableTotalAmt 530000 capped to 500000,
     * realAvailableTotalAmt 530000.
     */
    private fun init() {

        displayTokenFour = if (displayMaskingCardNumber.length <= 4) {
            displayMaskingCardNumber
        } else {
            displayMaskingCardNumber.substring(displayMaskingCardNumber.length - 4)
        }

        // The part of the balance above the recharge ceiling; clamped to 0 when the balance is at
        // or under it.
        depositAmt = balance - maxRechargeAmt
        if (depositAmt < 0) {
            depositAmt = 0
        }

        amount = balance - holdingAmt - depositAmt
        balanceByDeposit = balance - depositAmt

        availableAmt = balance
        totalAmt = balance

        // totalAmt counts every point, while availableAmt counts only points selected for payment.
        for (info in pointInfoList) {
            if (info.customStatus == YnStatus.Y) {
                availableAmt += info.remainingPoint
            }
            totalAmt += info.remainingPoint
        }
        availableAmt -= holdingAmt
        // The ceiling is applied after holdingAmt is subtracted.
        if (availableAmt > maxRechargeAmt) availableAmt = maxRechargeAmt

        // 표시 정보
        displayAmt = totalAmt
        if (displayAmt > maxRechargeAmt) {
            displayAmt = maxRechargeAmt
        }

        isAvailableAmtTip = availableAmt != totalAmt

        val list =  pointInfoList.filter { it.customStatus == YnStatus.N }.toMutableList()

        var nonCustomTotal = 0

        for(data in list){
            // 결제사용 선택이 되지 않은 포인트 금액을 모두 더함.
            nonCustomTotal += data.remainingPoint
        }

        // 총 사용가능금액 = 총액 - 결제사용 미선택 포인트 - 유도금액
        availableTotalAmt = totalAmt - nonCustomTotal - depositAmt

        // 표시 정보
        realAvailableTotalAmt = availableTotalAmt
        // realAvailableTotalAmt keeps the uncapped value and only availableTotalAmt is limited to
        // maxRechargeAmt; unlike availableAmt, holdingAmt is not subtracted here.
        if (availableTotalAmt  > maxRechargeAmt) {
            availableTotalAmt =  maxRechargeAmt
        }

    }


    /**
     * Rebuilt on every read. Keeps incentive points and points already received, then drops
     * allowance points with no remaining balance, keeping pointInfoList order; an allowance with
     * isHaveGot true and remainingPoint 0 is removed.
     */
    val pointInfoListV2: List<KonaPointInfoData>
        get() {
            val newList = mutableListOf<KonaPointInfoData>()
            pointInfoList.forEach { data ->
                if (data.policyType == PointPolicyType.INCENTIVE || data.isHaveGot) {
                    newList.add(data)
                }
            }

            val resultList = mutableListOf<KonaPointInfoData>()

            newList.forEach { data ->
                when (data.policyType) {
                    PointPolicyType.ALLOWANCE -> {
                        // 잔액이 0이면 표시 안함.
                        if (data.remainingPoint > 0) {
                            resultList.add(data)
                        }
                    }
                    else -> {
                        resultList.add(data)
                    }
                }
            }

            return resultList
        }

    /**
     * NAMED and NAMED_V2 count as named; the result picks which recharge ceiling each constructor
     * uses.
     */
    private fun isNamed(incomeStatus: IncomeDeductionStatus): Boolean = when (incomeStatus) {
        IncomeDeductionStatus.NAMED,
        IncomeDeductionStatus.NAMED_V2 -> true
        else -> false
    }

    /**
     * The default filter keeps incentives and points already received. With isPoint, it keeps
     * non-allowance points and allowances whose amount is above 0. Each incentive is inserted at
     * index 0, so incentives end up first in reverse input order: [I1, A, I2] becomes [I2, I1, A].
     */
    private fun initPoint(pointInfoList: List<KonaPointInfoData>, isPoint: Boolean = false) {

        val filterList = pointInfoList.filter {
            if (isPoint) {
                (it.policyType == PointPolicyType.ALLOWANCE && it.amount > 0) || it.policyType != PointPolicyType.ALLOWANCE
            } else {
                it.policyType == PointPolicyType.INCENTIVE || it.isHaveGot
            }
        }

        for (data in filterList) {
            if (data.policyType == PointPolicyType.INCENTIVE) {
                this.pointInfoList.add(0, data)
            } else {
                this.pointInfoList.add(data)
            }
        }
    }

    /**
     * Copies each kept KonaPointInfo2Data into a KonaPointInfoData, mapping balance to
     * remainingPoint and the booleans to Y/N statuses. Ordering follows initPoint's
     * incentive-first rule, unless the card enables payment priority and DeviceUtil reports it
     * available; then SDK order is kept.
     */
    private fun initPoint2(pointInfoList: List<KonaPointInfo2Data>, isPoint: Boolean = false, isEnablePaymentPriorityCustom: Boolean = false) {

        val filterList = pointInfoList.filter {
            if (isPoint) {
                (it.policyType == PointPolicyType.ALLOWANCE && it.isHaveGot) || it.policyType != PointPolicyType.ALLOWANCE
            } else {
                it.policyType == PointPolicyType.INCENTIVE || it.isHaveGot
            }
        }

        filterList.forEach { data ->

            val newData = KonaPointInfoData().apply {
                policyId = data.policyId

                policyType = data.policyType

                policyName = data.policyName
                remainingPoint = data.balance.toInt()
                isHaveGot = data.isHaveGot
                autoUseYn = if (data.isAutoUsed) PointAutoUseStatus.Y else PointAutoUseStatus.N
                customYn = if (data.isEnableCustomUsed) YnStatus.Y else YnStatus.N
                customStatus = if (data.isCustomUsed) YnStatus.Y else YnStatus.N
                compositePayType = data.compositePayTypeEnum
            }

            if (isEnablePaymentPriorityCustom && DeviceUtil.isPaymentPriorityCustomAvailable()) {
                this.pointInfoList.add(newData)
            } else {
                if (newData.policyType == PointPolicyType.INCENTIVE) {
                    this.pointInfoList.add(0, newData)
                } else {
                    this.pointInfoList.add(newData)
                }
            }
        }
    }

    // 기부 카드의 포인트는 목록에 추가하지 않음.
    private fun initPointDonation(pointInfoList: List<KonaPointInfo2Data>?) {
        pointInfoList?.let {
            val filterList = pointInfoList.filter {
                it.policyType == PointPolicyType.INCENTIVE
            }

            filterList.forEach { _ ->
            }
        }
    }

    /**
     * Like the PrepaidCardData constructor, but forces isBasic false and leaves
     * isAutoRechargeBeforePayment untouched; it ends with its own init call.
     */
    private fun reissuableCardData(cardData: ReissuableCardData){
        balance = cardData.balance.toInt()

        displayServiceName = cardData.displayServiceName
        serviceImgUrl = KonaCardUtil.getServiceImageUrl2(cardData)
        displayMaskingCardNumber = KonaCardUtil.getMaskedToken(cardData)
        isBasic = false

        isNamed = if (isNamed(cardData.incomeDeductionStatus)) YnStatus.Y else YnStatus.N

        maxRechargeAmt = if (isNamed == YnStatus.Y) cardData.maxRealNameRechargeAmount.toInt() else cardData.maxAmtRecharge.toInt()

        // 포인트 처리
        cardData.pointInfoList?.let {
            initPoint(it)
        }

        init()
    }

    /**
     * Same steps as reissuableCardData; when run after it, init recomputes from the combined point
     * list.
     */
    private fun reissuanceDeliveryInfoData(cardData: ReissuanceDeliveryInfoData){
        balance = cardData.balance.toInt()

        displayServiceName = cardData.displayServiceName
        serviceImgUrl = KonaCardUtil.getServiceImageUrl2(cardData)
        displayMaskingCardNumber = KonaCardUtil.getMaskedToken(cardData)
        isBasic = false

        isNamed = if (isNamed(cardData.incomeDeductionStatus)) YnStatus.Y else YnStatus.N

        maxRechargeAmt = if (isNamed == YnStatus.Y) cardData.maxRealNameRechargeAmount.toInt() else cardData.maxAmtRecharge.toInt()

        // 포인트 처리
        cardData.pointInfoList?.let {
            initPoint(it)
        }

        init()
    }

    /**
     * Equals the sum of remainingPoint over pointInfoList, because init set totalAmt to balance
     * plus that sum; 0 if init never ran.
     */
    fun getPointAmt(): Int {
        return totalAmt - balance
    }
}
