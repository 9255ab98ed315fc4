/*
 * Orders merchant-usable cards for display, reading favorite and representative card settings from
 * FavoriteCardManager through a lazily created shared instance. prioritizeMerchantCards works on a
 * copy of its input: it places cards in favorite par order, appends the rest in their original
 * order, lifts the representative card to the front, and finally puts an ACTIVE card at index 0
 * when one exists, so card status outranks the representative choice.
 */
package com.dorletec.konamoney.util.card

import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData

class MerchantAvailableCardDataManager {

    companion object {
        private var mInstance: MerchantAvailableCardDataManager? = null

        /**
         * Synchronized so that concurrent first calls create only one instance.
         */
        @Synchronized
        fun getInstance(): MerchantAvailableCardDataManager {
            if (null == mInstance) {
                mInstance = MerchantAvailableCardDataManager()
            }

            return mInstance!!
        }
    }

    /**
     * 대표 카드 par
     */
    fun getFavoriteCardPar() : String {
        return FavoriteCardManager.getInstance().getFavoriteCardPar()
    }

    /**
     * 대표 카드 cardId
     */
    fun getFavoriteCardId() : String {
        return FavoriteCardManager.getInstance().getFavoriteCardValue()
    }

    /**
     * 카드정렬 우선순위 (가맹점 - 사용 가능 법인/선불 카드 정보)
     * 1. 즐겨찾기 list가 비어 있지 않다면
     * 1-1. 즐겨찾기 list 순서대로 cardInfoList에서 par가 일치한 카드들을 우선순위 리스트에 삽입
     * 1-2. 위 과정에서 처리된 카드들은 cardInfoList에서 삭제
     */
    fun prioritizeMerchantCards(cardInfoList: List<MerchantAvailableCardData>): List<MerchantAvailableCardData> {
        // Copying means the removals below never touch the caller's list.
        var listMerchantCards:MutableList<MerchantAvailableCardData> = mutableListOf()
        listMerchantCards.addAll(cardInfoList)
        val prioritizedList = mutableListOf<MerchantAvailableCardData>()

        val cardParSortList = getFavoritePars()
        if (cardParSortList.isNullOrEmpty()) {
            prioritizedList.addAll(listMerchantCards)
        } else {
            for (sortedCard in cardParSortList) {
                // Each favorite par claims only the first remaining card with that par; removing
                // it lets a repeated par claim the next such card.
                val foundItem = listMerchantCards.find { it.par == sortedCard }
                if (null != foundItem) {
                    prioritizedList.add(foundItem)
                    listMerchantCards.remove(foundItem)
                }
            }

            if (listMerchantCards.size > 0) {
                prioritizedList.addAll(listMerchantCards)
            }
        }

        /**
         * 대표카드 정보 0번으로 이동(정렬)
         * 대표 카드 par가 없을 때만 cardId로 찾는다
         */
        val favoriteCardPar = getFavoriteCardPar()
        var favoriteCard: MerchantAvailableCardData? = null
        // An empty par falls back to the cardId; a par of "-1" leaves favoriteCard null, so
        // nothing is moved.
        if (favoriteCardPar.isEmpty()) {
            val favoriteCardId = getFavoriteCardId()
            if (favoriteCardId.isNotEmpty()) {
                val foundItemByCardId = prioritizedList.firstOrNull { it.cardId == favoriteCardId }
                // A card already at index 0 needs no move, so it is skipped.
                if (foundItemByCardId != null && prioritizedList.indexOf(foundItemByCardId) > 0) {
                    favoriteCard = foundItemByCardId
                }
            }
        } else if (favoriteCardPar != "-1") {
            favoriteCard = prioritizedList.firstOrNull { it.par == favoriteCardPar }
        }
        if (null != favoriteCard) {
            prioritizedList.remove(favoriteCard)
            prioritizedList.add(0, favoriteCard)
        }

        var moveCardData = prioritizedList.firstOrNull{
            it.displayCardStatus == CardStatus.ACTIVE
        }
        // An ACTIVE card outranks the representative card, for example [A inactive representative,
        // B active, C] becomes [B, A, C].
        if (prioritizedList.size > 0 && prioritizedList[0].displayCardStatus != CardStatus.ACTIVE){
            if(null != moveCardData){
                prioritizedList.remove(moveCardData)
                prioritizedList.add(0, moveCardData)
            }
        }

        return prioritizedList
    }

    fun getFavoritePars(): List<String> {
        return FavoriteCardManager.getInstance().getSortedCardList()
    }
}
