/*
 * Answers yes/no questions about one PrepaidCardDetailCnvgInfoData: whether it is corporate,
 * whether it is income-deductible or named, whether it carries a given attribute token and whether
 * it has a reissue requester. It also reduces its reissue status to EXPIRED, LOST or UNKNOWN. One
 * shared instance comes from getInstance, and no card state is kept, so the methods can be called
 * in any order.
 */
package com.dorletec.konamoney.util.card

import com.dorletec.konaprepaysdk.enums.AffiliateTypeStatus
import com.dorletec.konaprepaysdk.enums.IncomeDeductionStatus
import com.dorletec.konaprepaysdk.enums.ReissuableRequesterType
import com.dorletec.konaprepaysdk.enums.ReissuanceDeliveryStatus
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailCnvgInfoData

class PrepaidCardDetailCnvgInfoDataManager {

    companion object {

        /**
         * Created on the first getInstance call and reused after that.
         */
        private var manager: PrepaidCardDetailCnvgInfoDataManager? = null

        @Synchronized
        fun getInstance(): PrepaidCardDetailCnvgInfoDataManager {
            if (manager == null) {
                manager = PrepaidCardDetailCnvgInfoDataManager()
            }

            return manager!!
        }
    }

    /**
     * Either signal is enough: a card typed CORPORATION_CARD whose isCorporationCard flag is false
     * still counts as corporate.
     */
    fun isCorporation(cardData: PrepaidCardDetailCnvgInfoData): Boolean =
        cardData.affiliateType == AffiliateTypeStatus.CORPORATION_CARD || cardData.isCorporationCard
    
    fun hasZalbenixAttribute(cardInfo: PrepaidCardDetailCnvgInfoData): Boolean = with(cardInfo) {
        // Tokens must equal "ZALBENIX" exactly, so " ZALBENIX" with a space does not match; empty
        // attributes split to [""] and give false.
        attributes.split(",").contains("ZALBENIX")
    }

    /**
     * NAMED_V2 counts both here and in isIncomeNamed, while plain NAMED counts only in
     * isIncomeNamed.
     */
    fun isIncomeDeductible(cardData: PrepaidCardDetailCnvgInfoData): Boolean =
        cardData.incomeDeductionStatus == IncomeDeductionStatus.NAMED_V2
                || cardData.incomeDeductionStatus == IncomeDeductionStatus.DEDUCTABLE

    fun isNotCorporation(cardData: PrepaidCardDetailCnvgInfoData): Boolean = isCorporation(cardData).not()

    fun isIncomeNamed(cardData: PrepaidCardDetailCnvgInfoData): Boolean = with(cardData) {
        incomeDeductionStatus == IncomeDeductionStatus.NAMED
                || incomeDeductionStatus == IncomeDeductionStatus.NAMED_V2
    }

    fun hasReissueRequester(cardInfo: PrepaidCardDetailCnvgInfoData): Boolean = with(cardInfo) {
        // A missing shippingInfo gives false.
        shippingInfo?.let { it.requester != ReissuableRequesterType.UNKNOWN } ?: false
    }
    
    /**
     * EXPIRED and LOST pass through unchanged. UNKNOWN with any delivery status other than UNKNOWN
     * becomes LOST. Every other stored status falls to UNKNOWN.
     */
    fun resolveReissueStatus(cardInfo: PrepaidCardDetailCnvgInfoData): ReissueStatus = with(cardInfo) {
        when {
            reissueStatusEnum == ReissueStatus.EXPIRED -> ReissueStatus.EXPIRED
            reissueStatusEnum == ReissueStatus.LOST -> ReissueStatus.LOST
            reissueStatusEnum == ReissueStatus.UNKNOWN
                    && shippingInfo.deliveryStatusEnum != ReissuanceDeliveryStatus.UNKNOWN -> ReissueStatus.LOST
            else -> ReissueStatus.UNKNOWN
        }
    }
}
