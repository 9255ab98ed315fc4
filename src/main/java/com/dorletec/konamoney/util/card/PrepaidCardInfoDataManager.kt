package com.dorletec.konamoney.util.card

import com.dorletec.konaprepaysdk.enums.AffiliateTypeStatus
import com.dorletec.konaprepaysdk.enums.AutoRechargeStatus
import com.dorletec.konaprepaysdk.enums.IncomeDeductionStatus
import com.dorletec.konaprepaysdk.enums.ReissuanceDeliveryStatus
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardInfoData

class PrepaidCardInfoDataManager {
    companion object {
        private var instance: PrepaidCardInfoDataManager? = null

        @Synchronized
        fun getInstance(): PrepaidCardInfoDataManager {
            if (instance == null) {
                instance = PrepaidCardInfoDataManager()
            }
            return instance!!
        }
    }

    /**
     * 법인 카드인지 여부 반환
     */
    fun isCorporateCard(cardData: PrepaidCardInfoData): Boolean {
        // Either the affiliate type or the corporation flag alone is enough to mark a card as
        // corporate.
        return cardData.affiliateType == AffiliateTypeStatus.CORPORATION_CARD || cardData.isCorporationCard
    }

    /**
     * 법인 카드가 아닌지 여부 반환
     */
    fun isNotCorporateCard(cardData: PrepaidCardInfoData): Boolean {
        return !this.isCorporateCard(cardData)
    }

    /**
     * 소득 공제 대상 카드인지 여부 반환
     */
    fun isIncomeDeductable(cardData: PrepaidCardInfoData): Boolean {
        return when (cardData.incomeDeductionStatus) {
            // NAMED_V2 also counts as named, so such a card passes both this check and
            // isIncomeNamed.
            IncomeDeductionStatus.DEDUCTABLE, IncomeDeductionStatus.NAMED_V2 -> true
            else -> false
        }
    }

    /**
     * 기명 카드인지 여부 반환
     */
    fun isIncomeNamed(cardData: PrepaidCardInfoData): Boolean {
        return when (cardData.incomeDeductionStatus) {
            IncomeDeductionStatus.NAMED, IncomeDeductionStatus.NAMED_V2 -> true
            else -> false
        }
    }

    /**
     * 오토 리로드 상태가 ACTIVE 또는 INACTIVE 인지 여부 반환
     */
    fun hasAutoRechargeStatus(cardInfo: PrepaidCardInfoData): Boolean {
        return when (cardInfo.autoReloadStatus) {
            AutoRechargeStatus.ACTIVE, AutoRechargeStatus.INACTIVE -> true
            else -> false
        }
    }

    /**
     * ZALBENIX 속성 보유 여부 반환
     */
    fun hasZalbenixAttribute(cardInfo: PrepaidCardInfoData): Boolean {
        // Entries are not trimmed, so only an exact "ZALBENIX" item matches; "A, ZALBENIX" does not.
        val attributes = cardInfo.attributes.split(",")
        return attributes.contains("ZALBENIX")
    }

    /**
     * 재발급 배송 진행 중인 카드 인지 여부 반환
     */
    fun hasPendingDelivery(cardInfo: PrepaidCardInfoData): Boolean {
        // A card without shipping info is treated as having no pending delivery.
        return when (cardInfo.shippingInfo?.deliveryStatusEnum) {
            ReissuanceDeliveryStatus.DELIVERY_REQUEST,
            ReissuanceDeliveryStatus.DELIVERY_READY,
            ReissuanceDeliveryStatus.DELIVERY_DOING,
            ReissuanceDeliveryStatus.DELIVERY_RETURN,-> true

            else -> false
        }
    }

    /**
     * cardInfo 내부의 필드로 재발급 상태를 판별하여 반환
     */
    fun resolveReissueStatus(cardInfo: PrepaidCardInfoData): ReissueStatus {
        // Checks run in order, so EXPIRED wins over LOST; an UNKNOWN status with any known
        // delivery status is reported as LOST.
        return when {
            // 유효기간 만료
            cardInfo.reissueStatusEnum == ReissueStatus.EXPIRED -> ReissueStatus.EXPIRED
            // 분실
            cardInfo.reissueStatusEnum == ReissueStatus.LOST -> ReissueStatus.LOST
            // 재발급 상태를 알 수 없고 배송 상태가 있으면 분실 상태
            cardInfo.reissueStatusEnum == ReissueStatus.UNKNOWN
                    && cardInfo.shippingInfo.deliveryStatusEnum != ReissuanceDeliveryStatus.UNKNOWN -> ReissueStatus.LOST
            else -> ReissueStatus.UNKNOWN
        }
    }
}
