/*
 * Combines a reissuable card record and a reissuance delivery record into one Serializable view
 * for a lost-card flow. Many properties read the card record first, fall back to the delivery
 * record, then to an empty or neutral default. Others read only the card record, and
 * reIssuedCardData reads only the delivery record. Apart from cardLossStatus, which is recomputed
 * on every read, the properties are lazy. Each one is fixed at its first read and does not follow
 * later reassignment of the two var sources, so set both sources before reading anything.
 */
package com.dorletec.konamoney.data

import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konaprepaysdk.enums.AffiliateTypeStatus
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.IncomeDeductionStatus
import com.dorletec.konaprepaysdk.enums.ReissuanceDeliveryStatus
import com.dorletec.konaprepaysdk.enums.TrPaymentPolicyType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.ExtCardInfoData
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData
import com.dorletec.konaprepaysdk.model.data.ReissuableCardData
import com.dorletec.konaprepaysdk.model.data.ReissuanceDeliveryInfoData
import com.dorletec.konaprepaysdk.model.data.ReissuanceGroupInfo
import java.io.Serializable

class CardLossData(
    var reissuableCardData: ReissuableCardData? = null,
    var reissuanceDeliveryInfoData: ReissuanceDeliveryInfoData? = null,
) : Serializable {

    val holdingAmt = 0

    // Status from the card's display status first, then from the reissuance delivery status
    val cardLossStatus: String
        get() {
            // A card status of ACTIVE, SUSPENDED or EXPIRED decides the result without looking at
            // the delivery record; for example, SUSPENDED returns "CARDLOSS". Any other card
            // status, or no card data at all, drops through to the delivery checks.
            if (reissuableCardData?.displayCardStatus == CardStatus.ACTIVE) {
                return CARDLOSS_STATUS_NORMAL
            } else if (reissuableCardData?.displayCardStatus == CardStatus.SUSPENDED) {
                return CARDLOSS_STATUS_CARDLOSS_COMPLETE
            } else if (reissuableCardData?.displayCardStatus == CardStatus.EXPIRED) {
                return CARDLOSS_STATUS_EXPIRED
            } else if (reissuanceDeliveryInfoData?.status == ReissuanceDeliveryStatus.DELIVERY_REQUEST) {
                return CARDLOSS_STATUS_REISSUE_PROCESSING
            } else if (reissuanceDeliveryInfoData?.status == ReissuanceDeliveryStatus.DELIVERY_READY) {
                // Ready, in-progress, failed and canceled deliveries all map to the same
                // SEND_START value; for example, no card data and DELIVERY_FAILED yields
                // "SEND_START".
                return CARDLOSS_STATUS_SEND_START
            } else if (reissuanceDeliveryInfoData?.status == ReissuanceDeliveryStatus.DELIVERY_DOING) {
                return CARDLOSS_STATUS_SEND_START
            } else if (reissuanceDeliveryInfoData?.status == ReissuanceDeliveryStatus.DELIVERY_FAILED) {
                return CARDLOSS_STATUS_SEND_START
            } else if (reissuanceDeliveryInfoData?.status == ReissuanceDeliveryStatus.DELIVERY_CANCELED) {
                return CARDLOSS_STATUS_SEND_START
            } else if (reissuanceDeliveryInfoData?.status == ReissuanceDeliveryStatus.DELIVERY_RETURN) {
                return CARDLOSS_STATUS_SEND_RETURN
            } else {
                // An empty string is returned when nothing matches, including when both records
                // are null.
                return ""
            }
        }

    /**
     * Taken only from the delivery record.
     */
    val reIssuedCardData: ReissuableCardData? by lazy { reissuanceDeliveryInfoData?.reIssuedCardData }

    val cardId: String? by lazy { reissuableCardData?.cardId }

    val serviceGroupName: String by lazy {
        // The source is chosen by which record is non-null, not by the field's value: with card
        // data present its serviceGroupName is used even when delivery info is also set.
        if (reissuableCardData != null) reissuableCardData!!.serviceGroupName
        else if (reissuanceDeliveryInfoData != null) reissuanceDeliveryInfoData!!.serviceGroupName
        else ""
    }

    val serviceName: String by lazy {
        if (reissuableCardData != null) reissuableCardData!!.serviceName
        else if (reissuanceDeliveryInfoData != null) reissuanceDeliveryInfoData!!.serviceName
        else ""
    }

    val serviceId: String? by lazy {
        // Once card data exists its serviceId is returned even if null; the delivery record is
        // consulted only when card data is absent.
        if (reissuableCardData != null) reissuableCardData?.serviceId
        else reissuanceDeliveryInfoData?.serviceId
    }

    val displayMaskingCardNumber: String? by lazy {
        // Unlike the if/else properties, this chain uses elvis: if getMaskedToken yields null for
        // the card data, the delivery record is tried next, and "" ends the chain.
        reissuableCardData?.let { KonaCardUtil.getMaskedToken(it) }
            ?: reissuanceDeliveryInfoData?.let { KonaCardUtil.getMaskedToken(it) }
            ?: ""
    }

    val cardExpiryDate: String by lazy {
        if (reissuableCardData != null) reissuableCardData!!.cardExpiryDate
        else ""
    }

    val maxAmtRecharge: Double by lazy {
        // A present card record with a null maxAmtRecharge gives 0.0 rather than falling back to
        // the delivery value.
        if (reissuableCardData != null) reissuableCardData?.maxAmtRecharge ?: 0.0
        else reissuanceDeliveryInfoData?.maxAmtRecharge ?: 0.0
    }

    val par: String by lazy {
        if (reissuableCardData != null) reissuableCardData!!.par
        else if (reissuanceDeliveryInfoData != null) reissuanceDeliveryInfoData!!.par
        else ""
    }

    val maxRealNameRechargeAmount: Double by lazy {
        if (reissuableCardData != null) reissuableCardData?.maxRealNameRechargeAmount ?: 0.0
        else reissuanceDeliveryInfoData?.maxRealNameRechargeAmount ?: 0.0
    }

    val serviceImageUrl: String by lazy {
        if (reissuableCardData != null) KonaCardUtil.getServiceImageUrl2(reissuableCardData!!)
        else if (reissuanceDeliveryInfoData != null) KonaCardUtil.getServiceImageUrl2(reissuanceDeliveryInfoData!!)
        else ""
    }

    val dcpToken: String by lazy {
        if (reissuableCardData != null) reissuableCardData!!.dcpToken
        else ""
    }

    /**
     * When reissuableCardData is null, reissuanceDeliveryInfoData must be set before this is read,
     * because it is dereferenced with !! and there is no default.
     */
    val talvaRixToken: String? by lazy {
        if (reissuableCardData != null) reissuableCardData!!.talvaRixToken
        else reissuanceDeliveryInfoData!!.talvaRixToken
    }

    val balance: Double by lazy {
        if (reissuableCardData != null) reissuableCardData?.balance?.toDouble() ?: 0.0
        else reissuanceDeliveryInfoData?.balance?.toDouble() ?: 0.0
    }

    val displayServiceName: String by lazy {
        if (reissuableCardData != null) reissuableCardData!!.displayServiceName
        else if (reissuanceDeliveryInfoData != null) reissuanceDeliveryInfoData!!.displayServiceName
        else ""
    }

    /**
     * Read only from the card record; without it the type is UNKNOWN.
     */
    val transactionType: TrPaymentPolicyType by lazy {
        if (reissuableCardData != null) TrPaymentPolicyType.conv(reissuableCardData?.transactionType)
        else TrPaymentPolicyType.UNKNOWN
    }

    /**
     * The three affiliate flags read only the card record and are false without it. Wf and Af
     * compare affiliateType to two different enum values, while Co uses isCorporationCard and
     * treats null as false.
     */
    val isAffiliateWf: Boolean by lazy {
        if (reissuableCardData != null) reissuableCardData?.affiliateType == AffiliateTypeStatus.WELFARE_CARD
        else false
    }

    val isAffiliateCo: Boolean by lazy {
        if (reissuableCardData != null) reissuableCardData?.isCorporationCard ?: false
        else false
    }

    val isAffiliateAf: Boolean by lazy {
        if (reissuableCardData != null) reissuableCardData?.affiliateType == AffiliateTypeStatus.AFFILIATE_WELFARE_CARD
        else false
    }

    val partnerName: String by lazy {
        if (reissuableCardData != null) reissuableCardData?.partnerName ?: ""
        else ""
    }

    /**
     * This is the raw display status of the card, null without card data, whereas cardLossStatus
     * maps the same field to a status string.
     */
    val cardStatus: CardStatus? by lazy {
        if (reissuableCardData != null) return@lazy reissuableCardData?.displayCardStatus
        else null
    }

    val incomeDeductionStatus: IncomeDeductionStatus? by lazy {
        if (reissuableCardData != null) return@lazy reissuableCardData?.incomeDeductionStatus
        else reissuanceDeliveryInfoData?.incomeDeductionStatus
    }

    val mobilePreIssueYn: YnStatus by lazy {
        // Defaults to N when neither record is present.
        if (reissuableCardData != null) reissuableCardData!!.mobilePreIssueYn
        else if (reissuanceDeliveryInfoData != null) reissuanceDeliveryInfoData!!.mobilePreIssueYn
        else YnStatus.N
    }

    /**
     * Without either record a new default ReissuanceGroupInfo is built, so the property is never
     * null.
     */
    val serviceGroupInfo: ReissuanceGroupInfo by lazy {
        if (reissuableCardData != null) reissuableCardData!!.serviceGroupInfo
        else if (reissuanceDeliveryInfoData != null) reissuanceDeliveryInfoData!!.serviceGroupInfo
        else ReissuanceGroupInfo()
    }

    /**
     * Only the card record supplies this list; otherwise it is empty.
     */
    val eparList: List<ExtCardInfoData> by lazy {
        if (reissuableCardData != null) reissuableCardData!!.eparList
        else emptyList()
    }

    val pointInfoList: List<KonaPointInfoData> by lazy {
        if (reissuableCardData != null) reissuableCardData!!.pointInfoList
        else if (reissuanceDeliveryInfoData != null) reissuanceDeliveryInfoData!!.pointInfoList
        else emptyList()
    }

    /**
     * The status constants are the only values cardLossStatus returns besides the empty string,
     * and TAG holds the class's simple name.
     */
    companion object {
        val TAG: String = CardLossData::class.java.simpleName

        const val CARDLOSS_STATUS_NORMAL = "NORMAL"
        const val CARDLOSS_STATUS_CARDLOSS_COMPLETE = "CARDLOSS"
        const val CARDLOSS_STATUS_EXPIRED = "EXPIRED"
        const val CARDLOSS_STATUS_REISSUE_PROCESSING = "REISSUE_PROCESSING"
        const val CARDLOSS_STATUS_SEND_START = "SEND_START"
        const val CARDLOSS_STATUS_SEND_RETURN = "SEND_RETURN"

    }
}
