/*
 * Orders prepaid and corporate cards for display and answers status questions about a single
 * PrepaidCardData. Sorting follows the favorite par order and representative par held by
 * FavoriteCardManager, reached through a lazily created shared instance; the other methods are
 * stateless checks over card enums, attributes and shipping info.
 */
package com.dorletec.konamoney.util.card

import com.dorletec.konaprepaysdk.enums.AffiliateTypeStatus
import com.dorletec.konaprepaysdk.enums.AutoRechargeStatus
import com.dorletec.konaprepaysdk.enums.IncomeDeductionStatus
import com.dorletec.konaprepaysdk.enums.ReissuanceDeliveryStatus
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData

class PrepaidCardDataManager {
    companion object {
        private var mInstance: PrepaidCardDataManager? = null

        @Synchronized
        fun getInstance(): PrepaidCardDataManager {
            if (null == mInstance) {
                mInstance = PrepaidCardDataManager()
            }

            return mInstance!!
        }
    }

    /**
     * 대표 카드 par
     */
    fun getFavoriteCardPar(): String {
        return FavoriteCardManager.getInstance().getFavoriteCardPar()
    }

    fun getFavoritePars(): List<String> {
        return FavoriteCardManager.getInstance().getSortedCardList()
    }

    /**
     * 카드정렬우선순위 (법인/선불 전체 카드 정보)
     * 1. 즐겨 찾기 list가 비어 있지 않다면
     * 1-1. 즐겨 찾기 list의 순서대로 cardDataList에서 par가 일치한 카드들을 우선순위 리스트에 삽입
     * 1-2. 위 과정에서 삽입된 카드들은 cardDataList에서 삭제
     * 1-3. cardDataList에 남은 카드들을 모두 우선순위 리스트에 삽입
     * 2. 위 리스트에서 대표카드를 조회해서 0번에 배치
     */
    fun prioritizePrepaidCards(cardDataList: MutableList<PrepaidCardData>): List<PrepaidCardData> {
        // An empty list is returned as is, since the representative step reads prioritizedList[0].
        if (cardDataList.isEmpty()) {
            return cardDataList
        }

        val prioritizedList = mutableListOf<PrepaidCardData>()

        val cardParSortList = getFavoritePars()
        if (cardParSortList.isNullOrEmpty()) {
            prioritizedList.addAll(cardDataList)
        } else {
            for (sortedCard in cardParSortList) {
                val foundItem = cardDataList.find { it.par == sortedCard }
                if (null != foundItem) {
                    prioritizedList.add(foundItem)
                    // Removal mutates the caller's list; whatever is left is appended after the
                    // favorites in its original order.
                    cardDataList.remove(foundItem)
                }
            }

            if (cardDataList.size > 0) {
                prioritizedList.addAll(cardDataList)
            }
        }

        /**
         * 대표카드 정보 0번으로 이동(정렬)
         */
        val currentPar = getFavoriteCardPar()
        // An empty or "-1" par picks the first card, which is never moved; a par with no matching
        // card yields null and keeps the order.
        val favoriteCard = when {
            currentPar.isEmpty() ||
            currentPar == "-1" -> prioritizedList[0]
            else -> {
                prioritizedList.firstOrNull { it.par == currentPar }
            }
        }

        favoriteCard?.let {
            // The comparison is by par, not identity, so only a card whose par differs from the
            // first card's par is lifted to index 0.
            if (favoriteCard.par != prioritizedList[0].par) {
                prioritizedList.remove(favoriteCard)
                prioritizedList.add(0, favoriteCard)
            }
        }

        return prioritizedList
    }

    /**
     * corporation 여부 체크
     */
    fun isCorporation(cardData: PrepaidCardData): Boolean {
        // True if either the affiliate type or the card's own corporation check says so.
        return cardData.affiliateType == AffiliateTypeStatus.CORPORATION_CARD || cardData.isCorporationCard()
    }

    /**
     * 자동충전 상태 체크 (ACTIVE, INACTIVE일 경우 true)
     */
    fun isAutoReloadActive(cardInfo: PrepaidCardData) : Boolean {
        // Any other auto-reload status gives false.
        return when(cardInfo.autoReloadStatus){
            AutoRechargeStatus.ACTIVE,
            AutoRechargeStatus.INACTIVE->
            {
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Matches whole comma-separated tokens exactly, with no trimming: "MAIN,ZALBENIX" matches, but
     * "MAIN, ZALBENIX" does not.
     */
    fun hasZalbenixAttribute(cardInfo: PrepaidCardData) : Boolean {
        // 카드 속성에 CASHBEE가 있을 경우 true
        // attributes = "ZALBENIX,MAIN" 형식으로 들어옴
        val findCard = cardInfo.attributes.split(",").find { prop -> prop == "ZALBENIX" }
        return findCard != null
    }

    /**
     * Unlike isNamedIncomeDeduction, plain NAMED gives false here.
     */
    fun isNamedOrDeductibleIncome(cardData : PrepaidCardData ) : Boolean {
        // 카드 소득공제 구분이 NAMED_V2, DEDUCTABLE 일 경우만 true, 아니면 false
        return cardData.incomeDeductionStatus == IncomeDeductionStatus.NAMED_V2 || cardData.incomeDeductionStatus == IncomeDeductionStatus.DEDUCTABLE
    }

    /**
     * Defined purely as the negation of isCorporation.
     */
    fun isPersonalCard (cardData: PrepaidCardData) : Boolean {
        return !isCorporation(cardData)
    }

    /**
     * NAMED and NAMED_V2 both count here, while DEDUCTABLE does not.
     */
    fun isNamedIncomeDeduction(cardData: PrepaidCardData) : Boolean {
        return cardData.incomeDeductionStatus == IncomeDeductionStatus.NAMED ||
               cardData.incomeDeductionStatus == IncomeDeductionStatus.NAMED_V2
    }

    fun isDeliveryInProgress(cardData: PrepaidCardData) : Boolean {
        // A null shippingInfo gives false; failed and returned deliveries still count as in
        // progress.
        return cardData.shippingInfo?.let {
            when(it.deliveryStatusEnum){
                ReissuanceDeliveryStatus.DELIVERY_REQUEST,
                ReissuanceDeliveryStatus.DELIVERY_READY,
                ReissuanceDeliveryStatus.DELIVERY_DOING,
                ReissuanceDeliveryStatus.DELIVERY_FAILED,
                ReissuanceDeliveryStatus.DELIVERY_RETURN ->  true

                else -> false
            }
        } ?: false
    }

    /**
     * 재발급 타입을 확인
     * 재발급 상태가 UNKNOWN이어도 배송 상태가 있으면 LOST로 본다
     */
    fun getReissueStatus(cardInfo: PrepaidCardData) : ReissueStatus {

        // EXPIRED and LOST are returned unchanged.
        if (cardInfo.reissueStatusEnum != ReissueStatus.EXPIRED
            && cardInfo.reissueStatusEnum != ReissueStatus.LOST) {
            // Any other reissue status collapses to UNKNOWN, as does UNKNOWN when the delivery
            // status is also UNKNOWN; for example, UNKNOWN with DELIVERY_READY yields LOST.
            if (cardInfo.reissueStatusEnum != ReissueStatus.UNKNOWN
                    || cardInfo.shippingInfo.deliveryStatusEnum == ReissuanceDeliveryStatus.UNKNOWN) {
                return ReissueStatus.UNKNOWN
            }
            return ReissueStatus.LOST
        }

        return cardInfo.reissueStatusEnum
    }
}
