/*
 * Holds the same card checks for PrepaidCardDetailInfoData and also orders the user's card list.
 * sortCards calls arrangeCards, which takes out the first BASIC card into basicCard, orders the
 * rest by the PAR list read from FavoriteCardManager, moves the favorite card to the front and
 * then makes sure an ACTIVE card leads. Along the way it writes the chosen favorite back to
 * FavoriteCardManager. basicCard is shared state that is reset on every arrange, and sortCards
 * re-inserts it right after. One shared instance comes from getInstance.
 */
package com.dorletec.konamoney.util.card

import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konaprepaysdk.enums.AffiliateTypeStatus
import com.dorletec.konaprepaysdk.enums.AutoRechargeStatus
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.IncomeDeductionStatus
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.enums.ReissuableRequesterType
import com.dorletec.konaprepaysdk.enums.ReissuanceDeliveryStatus
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class PrepaidCardDetailInfoDataManager {

    companion object {
        private var manager: PrepaidCardDetailInfoDataManager? = null

        @Synchronized
        fun getInstance(): PrepaidCardDetailInfoDataManager {
            if (manager == null) {
                manager = PrepaidCardDetailInfoDataManager()
            }
            return manager!!
        }
    }

    /**
     * Set by arrangeCards to the first BASIC card of the list it last arranged, or null if there
     * was none.
     */
    var basicCard: PrepaidCardDetailInfoData? = null

    fun clearFavoriteCard() {
        FavoriteCardManager.getInstance().clearFavoriteCard()
    }

    fun getFavoriteCardId(): String {
        return FavoriteCardManager.getInstance().getFavoriteCardValue()
    }

    fun getFavoritePar(): String {
        return FavoriteCardManager.getInstance().getFavoriteCardPar()
    }

    fun getFavoritePars(): List<String>? {
        return FavoriteCardManager.getInstance().getSortedCardList()
    }

    /**
     * arrangeCards removes the BASIC card from the list. basicCardTop puts it back at index 0,
     * basicCardBottom appends it, and basicCardNone leaves it out. With basicCardAny, arrangeCards
     * is not called, so basicCard keeps the value from an earlier call.
     */
    fun sortCards(sortBy: PrepaidCardListSortBy, cardInfoList: MutableList<PrepaidCardDetailInfoData>): MutableList<PrepaidCardDetailInfoData> {
        var arrangedList: MutableList<PrepaidCardDetailInfoData> = cardInfoList
        when(sortBy) {
            PrepaidCardListSortBy.basicCardNone -> {
                arrangedList = arrangeCards(cardInfoList)
            }

            PrepaidCardListSortBy.basicCardTop -> {
                arrangedList = arrangeCards(cardInfoList)
                basicCard?.let { arrangedList.add(0, it) }
            }

            PrepaidCardListSortBy.basicCardBottom -> {
                arrangedList = arrangeCards(cardInfoList)
                basicCard?.let { arrangedList.add(it) }
            }

            // The BASIC card may stay wherever it is, so the list is kept as given.
            PrepaidCardListSortBy.basicCardAny -> {}
        }

        return arrangedList
    }

    fun isCorporation(cardData: PrepaidCardDetailInfoData): Boolean =
        cardData.affiliateType == AffiliateTypeStatus.CORPORATION_CARD || cardData.isCorporationCard

    fun isAutoReloadActive(cardInfo: PrepaidCardDetailInfoData): Boolean = with(cardInfo) {
        autoReloadStatus == AutoRechargeStatus.ACTIVE || autoReloadStatus == AutoRechargeStatus.INACTIVE
    }
    
    fun hasZalbenixAttribute(cardInfo: PrepaidCardDetailInfoData): Boolean = with(cardInfo) {
        attributes.split(",").contains("ZALBENIX")
    }

    fun isIncomeDeductible(cardData: PrepaidCardDetailInfoData): Boolean =
        cardData.incomeDeductionStatus == IncomeDeductionStatus.NAMED_V2
                || cardData.incomeDeductionStatus == IncomeDeductionStatus.DEDUCTABLE

    fun isNotCorporation(cardData: PrepaidCardDetailInfoData): Boolean = isCorporation(cardData).not()

    fun isIncomeNamed(cardData: PrepaidCardDetailInfoData): Boolean = with(cardData) {
        incomeDeductionStatus == IncomeDeductionStatus.NAMED
                || incomeDeductionStatus == IncomeDeductionStatus.NAMED_V2
    }

    fun hasReissueRequester(cardInfo: PrepaidCardDetailInfoData): Boolean = with(cardInfo) {
        shippingInfo?.let { it.requester != ReissuableRequesterType.UNKNOWN } ?: false
    }
    
    fun resolveReissueStatus(cardInfo: PrepaidCardDetailInfoData): ReissueStatus = with(cardInfo) {
        when {
            reissueStatusEnum == ReissueStatus.EXPIRED -> ReissueStatus.EXPIRED
            reissueStatusEnum == ReissueStatus.LOST -> ReissueStatus.LOST
            reissueStatusEnum == ReissueStatus.UNKNOWN
                    && shippingInfo.deliveryStatusEnum != ReissuanceDeliveryStatus.UNKNOWN -> ReissueStatus.LOST
            else -> ReissueStatus.UNKNOWN
        }
    }

    private fun setFavoriteCard(favoriteCardData: PrepaidCardDetailInfoData) {
        FavoriteCardManager.getInstance().setFavoriteCard(favoriteCardData)
    }

    /**
     * Works on a copy, so the caller's list is never reordered. basicCard is cleared first so a
     * basic card from an older list cannot be re-added.
     */
    private fun arrangeCards(list: MutableList<PrepaidCardDetailInfoData>): MutableList<PrepaidCardDetailInfoData> {
        basicCard = null
        val originalCardList = mutableListOf<PrepaidCardDetailInfoData>()
        originalCardList.addAll(list)

        // Only the first BASIC card is taken out, and its service is selected through EnvAccess.
        // Any later BASIC cards stay in the list.
        list.firstOrNull { it.prepaidType == PrepaidServiceType.BASIC }?.let {
            basicCard = it
            EnvAccess.selectService(it.serviceName)
            originalCardList.remove(it)
        }

        // If the input was empty or held only the basic card, an empty list is returned before any
        // favorite setting is read or written.
        if (originalCardList.isEmpty()) return originalCardList

        var favoriteCard: PrepaidCardDetailInfoData? = null
        val arrangedCardList = mutableListOf<PrepaidCardDetailInfoData>()
        val favoritePars = getFavoritePars()
        // Cards whose PAR appears in favoritePars go first, in that order, and PARs with no
        // matching card are skipped. Cards that are not listed follow in their original order:
        // pars [c, a] with cards [a, b, c] give [c, a, b].
        if (!favoritePars.isNullOrEmpty()) {
            // 리스트 순서 정렬
            favoritePars.forEach { favoritePar ->
                originalCardList.find { it.par == favoritePar }?.let { cardData ->
                    arrangedCardList.add(cardData)
                    originalCardList.remove(cardData)
                }
            }
            if (originalCardList.size > 0) arrangedCardList.addAll(originalCardList)
        } else {
            arrangedCardList.addAll(originalCardList)
        }

        val favoriteCardPar = getFavoritePar()
        // If the saved PAR is empty or "-1", the saved card id is tried next, and if that is also
        // empty or "-1", the isFavoriteCard flag on the cards is used.
        if (favoriteCardPar.isEmpty() || favoriteCardPar == "-1") {
            val favoriteCardId = getFavoriteCardId()
            if (favoriteCardId.isEmpty() || favoriteCardId == "-1") {
                // 즐겨찾기 여부 기반 최상단으로 정렬
                clearFavoriteCard()
                // The first flagged card is saved as the favorite. newIndex -1 means it is already
                // first, so favoriteCard stays null and nothing is moved.
                arrangedCardList.withIndex().find { it.value.isFavoriteCard }?.let {
                    val newIndex = if (it.index == 0) -1 else 0
                    setFavoriteCard(it.value)
                    favoriteCard = if (newIndex == -1) null else it.value
                }
            } else {
                // 즐겨찾기 아이디 기반 정렬
                arrangedCardList.withIndex().find { it.value.cardId == favoriteCardId }?.let {
                    val newIndex = if (it.index == 0) -1 else 0
                    setFavoriteCard(it.value)
                    favoriteCard = if (newIndex == -1) null else it.value
                    clearFavoriteCard()
                }
            }
        } else {
            // A PAR match leaves the stored favorite as it is. With no match, the first arranged
            // card becomes the favorite and is saved; index 0 exists because an empty list
            // returned earlier.
            arrangedCardList.withIndex().find { it.value.par == favoriteCardPar }?.let {
                val newIndex = if (it.index == 0) -1 else 0
                favoriteCard = if (newIndex == -1) null else it.value
            } ?: kotlin.run {
                arrangedCardList[0].let {
                    favoriteCard = it
                    setFavoriteCard(favoriteCard!!)
                }
            }
        }

        // Moving by remove and add(0) keeps the other cards in their relative order.
        favoriteCard?.let {
            if (it.par != arrangedCardList[0].par) {
                arrangedCardList.remove(it)
                arrangedCardList.add(0, it)
            }
        }

        if (arrangedCardList.isEmpty()) return arrangedCardList
        
        // If the leading card is not ACTIVE, the first ACTIVE card is moved to the front and saved
        // as favorite: [X suspended, Y active, Z] gives [Y, X, Z]. If no card is ACTIVE, the order
        // stays.
        if (arrangedCardList[0].displayCardStatus != CardStatus.ACTIVE) {
            // 첫번째 카드가 활성 상태가 아닐 경우
            // Active 상태인 카드 가져옴
            arrangedCardList.firstOrNull { it.displayCardStatus == CardStatus.ACTIVE }?.let { activeCard ->
                if (activeCard.par != arrangedCardList[0].par) {
                    arrangedCardList.remove(activeCard)
                    arrangedCardList.add(0, activeCard)
                }
                setFavoriteCard(favoriteCardData = activeCard)
            }
        } else  {
            // The stored PAR is read again because earlier steps may have saved a card. The active
            // leading card is saved only while the stored PAR is still "-1".
            if (getFavoritePar() == "-1")
                setFavoriteCard(favoriteCardData = arrangedCardList[0])
        }

        return arrangedCardList
    }
}
