/*
 * Orders reissuable cards for display using favorite data from FavoriteCardManager, through a
 * lazily created shared instance. sortCardsByFavorite first places cards in the stored favorite
 * par order, then moves the representative card to the front, then makes sure an active card
 * leads. Each later step can override the front position chosen by an earlier one.
 */
package com.dorletec.konamoney.util.card

import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.ReissuableCardData

class ReissuableCardDataManager {

    companion object {
        private var instance: ReissuableCardDataManager? = null

        /**
         * Synchronized so that concurrent first calls still create only one instance.
         */
        @Synchronized
        fun getInstance(): ReissuableCardDataManager {
            if (null == instance) {
                instance = ReissuableCardDataManager()
            }
            return instance!!
        }
    }

    /**
     * 선호 등록한 카드의 par 컬럼 반환
     */
    fun getFavoriteParentCardId(): String {
        return FavoriteCardManager.getInstance().getFavoriteCardPar()
    }

    /**
     * 선호 등록한 카드의 cardId 컬럼 반환
     */
    fun getFavoriteCardId(): String {
        return FavoriteCardManager.getInstance().getFavoriteCardValue()
    }

    /**
     * 선호 등록한 카드의 par 컬럼 list 반환
     */
    fun getFavoriteParIds(): MutableList<String>? {
        return FavoriteCardManager.getInstance().getSortedCardList()
    }

    /**
     * 목록 정렬
     */
    @Suppress("KotlinConstantConditions")
    fun sortCardsByFavorite(cardInfoList: List<ReissuableCardData>): MutableList<ReissuableCardData> {
        val targetList = cardInfoList.toMutableList()
        val sortedList: MutableList<ReissuableCardData> = arrayListOf()
        val favoriteParIds = getFavoriteParIds()

        // favoriteParIds 순서대로 sortedList에 추가
        if (!favoriteParIds.isNullOrEmpty()) {
            for (id in favoriteParIds) {
                // Each id moves at most one card, and removing it from targetList keeps it from
                // being added twice.
                val data = targetList.find { it?.par == id }
                if (null != data) {
                    sortedList.add(data)
                    targetList.remove(data)
                }
            }
            // favoriteParIds에 없는 카드들은 그 다음에 추가
            if (targetList.size > 0) {
                // Cards not in the favorite list keep their input order after the favorites.
                sortedList.addAll(targetList)
            }
        } else {
            sortedList.addAll(targetList)
        }

        // 대표카드를 맨 앞으로 이동
        var displayIndex = -1
        val favoriteParentCardId = getFavoriteParentCardId()
        var displayCardInfo: ReissuableCardData? = null
        // 선호 카드 par가 없는 경우
        if (favoriteParentCardId.isEmpty()) {
            // 대체 시도 : 선호 카드 cardId 사용
            val favoriteCardId = getFavoriteCardId()
            if (favoriteCardId.isNotEmpty()) {
                val selectIndex = sortedList.indexOfFirst { it.cardId == favoriteCardId }
                // Requiring an index above zero skips both a card that is not found (-1) and one
                // already at the front.
                if (selectIndex > 0) {
                    displayIndex = selectIndex
                    displayCardInfo = sortedList[displayIndex]
                }
            }
        } else {
            // A par of "-1" skips the representative move, and the cardId fallback is not tried
            // either.
            if (favoriteParentCardId != "-1") {
                val selectIndex = sortedList.indexOfFirst { it.par == favoriteParentCardId }
                if (selectIndex > 0) {
                    displayIndex = selectIndex
                    displayCardInfo = sortedList[displayIndex]
                }
            }
        }

        if (null != displayCardInfo) {
            sortedList.remove(displayCardInfo)
            sortedList.add(0, displayCardInfo)
        }

        // 첫 카드가 활성 상태가 아니면 활성 카드를 맨 앞으로 이동
        if (sortedList.size > 0) {
            // Runs after the representative move, so an inactive representative gives way. For
            // example, [A inactive, B active, C] becomes [B, A, C]. If no card is active, the
            // order stays as it is.
            if (sortedList[0].displayCardStatus != CardStatus.ACTIVE) {
                val activeCard = sortedList.find { it.displayCardStatus == CardStatus.ACTIVE }
                if (null != activeCard) {
                    sortedList.remove(activeCard)
                    sortedList.add(0, activeCard)
                }
            }
        }
        return sortedList
    }
}
