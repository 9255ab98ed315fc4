/*
 * Decides which prepaid card is the favourite once the card list arrives, and reports through func
 * whether the stored favourite was still active. An active stored favourite is kept as it is.
 * Otherwise the card matching cardPar, or else the first card after sorting, becomes the
 * favourite, and it is registered with the presenter if it is not already flagged. The chosen
 * card's owner ka then sets the preview id and key colour.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

internal class CheckFavoriteCardAction(
    private val func: (Boolean) -> Unit,
    private val cardPar: String,
    private val presenter: MainOp2HomePresenter,
) : (List<PrepaidCardDetailInfoData>) -> Unit {
    override fun invoke(it: List<PrepaidCardDetailInfoData>) {
        // The list is searched in the order received, by the par that FavoriteCardManager holds;
        // no match leaves this null, which leads to the else branch.
        val favoriteCard = it.firstOrNull {
            it.par == FavoriteCardManager.getInstance()
                .getFavoriteCardPar()
        }

        val cardInfoManager = CardInfoManager.getInstance()
        val sortedPrepaidCards = cardInfoManager.sortPrepaidCardDetails(
            PrepaidCardListSortBy.basicCardNone,
            it,
        )

        var result = false
        var favoritePrepaidCard: PrepaidCardDetailInfoData? = null
        val ka: String

        when (favoriteCard?.displayCardStatus) {
            // Verify that the favorite card is still active
            CardStatus.ACTIVE -> {
                result = true
                ka = favoriteCard.ownerKa
            }
            // Try to use the card that was given
            // If not available, then just select the first card
            else -> {
                result = false
                // Only this branch sets favoritePrepaidCard, so no re-registration happens while
                // the stored favourite is active. With an empty list both lookups give null and ka
                // becomes empty.
                favoritePrepaidCard =
                    sortedPrepaidCards.firstOrNull { it.par == cardPar } ?: sortedPrepaidCards.firstOrNull()
                ka = favoritePrepaidCard?.ownerKa ?: ""
            }
        }

        favoritePrepaidCard?.let { prepaidCard ->
            if (!prepaidCard.isFavoriteCard) {
                MainOp2HomePresenter.registerFavoriteCard(presenter, prepaidCard.par)
            }
            FavoriteCardManager.getInstance().setFavoriteCard(prepaidCard)
        }

        // An empty ka skips the preview and colour changes entirely; a ka missing from getKaIdList
        // makes both use getKaIdAspYn instead.
        if (ka.isNotEmpty()) {
            val favoriteCardManager = FavoriteCardManager.getInstance()
            val kaIdList = favoriteCardManager.getKaIdList()
            if (kaIdList.contains(ka)) {
                FavoriteCardManager.getInstance().setPreviewKaId(ka)
                FavoriteCardManager.getInstance().applyKeyColor(ka)
            } else {
                FavoriteCardManager.getInstance().setPreviewKaId(
                    FavoriteCardManager.getInstance().getKaIdAspYn(),
                )
                FavoriteCardManager.getInstance().applyKeyColor(
                    FavoriteCardManager.getInstance().getKaIdAspYn(),
                )
            }
        }
        // This is true only when the stored favourite was ACTIVE, and false whenever a replacement
        // had to be chosen.
        func(result)
    }
}
