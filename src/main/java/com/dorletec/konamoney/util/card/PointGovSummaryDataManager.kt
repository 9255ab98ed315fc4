/*
 * Orders local-government point card summaries for display, using the favorite par order and
 * representative par from FavoriteCardManager, reached through a lazily created shared instance.
 * prioritizePointGovCards builds a new list of favorites first and then leftovers, then moves the
 * representative card to index 0.
 */
package com.dorletec.konamoney.util.card

import com.dorletec.konaprepaysdk.model.data.PointGovSummaryData

/**
 * 지방정부 포인트 카드 종합 정보 관리 클래스
 */
class PointGovSummaryDataManager {

    companion object {
        private var mInstance: PointGovSummaryDataManager? = null

        @Synchronized
        fun getInstance(): PointGovSummaryDataManager {
            if (null == mInstance) {
                mInstance = PointGovSummaryDataManager()
            }

            return mInstance!!
        }
    }

    fun getFavoriteCardPar(): String {
        return FavoriteCardManager.getInstance().getFavoriteCardPar()
    }

    fun getFavoritePars(): List<String> {
        return FavoriteCardManager.getInstance().getSortedCardList()
    }

    /**
     * 카드정렬우선순위 (지방정부 포인트 카드 종합 정보)
     * 1. 즐겨찾기 list가 비어 있지 않다면
     * 2. 즐겨찾기 list 순서대로 list에서 par가 일치한 카드들을 우선순위 리스트에 삽입
     * 3. 위 과정에서 처리된 카드들은 list에서 삭제
     */
    fun prioritizePointGovCards(cardDataList: MutableList<PointGovSummaryData>): List<PointGovSummaryData> {
        // The early return is required because the representative step reads prioritizedList[0].
        if (cardDataList.isEmpty()) {
            return cardDataList
        }

        val prioritizedList = mutableListOf<PointGovSummaryData>()

        val cardParSortList = getFavoritePars()
        if (cardParSortList.isNullOrEmpty()) {
            prioritizedList.addAll(cardDataList)
        } else {
            for (sortedCard in cardParSortList) {
                val foundItem = cardDataList.find { it.par == sortedCard }
                if (null != foundItem) {
                    prioritizedList.add(foundItem)
                    // This removes items from the caller's list, so matched cards are gone from it
                    // afterwards.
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
        // An empty or "-1" par selects the current first card, which then stays put; a par with no
        // match yields null and keeps the order.
        val favoriteCard = when {
            currentPar.isEmpty() ||
            currentPar == "-1" -> prioritizedList[0]
            else -> {
                prioritizedList.firstOrNull { it.par == currentPar }
            }
        }

        favoriteCard?.let {
            // Compared by par, so a card sharing the first card's par is not moved; for example,
            // pars [X, Y, Z] with representative Z become [Z, X, Y].
            if (favoriteCard.par != prioritizedList[0].par) {
                prioritizedList.remove(favoriteCard)
                prioritizedList.add(0, favoriteCard)
            }
        }

        return prioritizedList
    }
}
