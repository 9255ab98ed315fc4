/*
 * Settles the favorite card once the card list arrives, then sets the preview kaId and key color
 * from it. An active stored favorite is kept. Otherwise the card matching cardPar, or else the
 * last sorted card, becomes the favorite and is saved through the presenter if not already
 * flagged.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

/*
This is where we get our favorites card
 */
private class FavoriteCardCheckCallback(private val func: (Boolean) -> Unit, private val cardPar: String, private val presenter: MainHomePresenter)
    : (MutableList<PrepaidCardDetailInfoData>) -> Unit {
    override fun invoke(list: MutableList<PrepaidCardDetailInfoData>) {
        // Null when the stored favorite par matches no card in the list, which makes
        // isfavoriteCard false.
        val currentFavoriteCard = list.find { it.par == FavoriteCardManager.getInstance().getFavoriteCardPar() }
        val favoriteCard: PrepaidCardDetailInfoData?
        val kaId: String

        var listX = CardInfoManager.getInstance().sortPrepaidCardDetails(
            PrepaidCardListSortBy.basicCardNone,
            list)

        val isfavoriteCard = (currentFavoriteCard?.displayCardStatus == CardStatus.ACTIVE)
        if (isfavoriteCard) {
            // the stored favorite card is still active: no new favorite card is picked, only its kaId is used
            favoriteCard = null
            kaId = currentFavoriteCard!!.ownerKa
        } else {
            // Falls back to the last sorted card when none matches cardPar; an empty list leaves
            // favoriteCard null and kaId empty, so only func runs.
            favoriteCard = listX.find { it.par == cardPar } ?: listX.lastOrNull()
            kaId = favoriteCard?.ownerKa ?: ""
        }
        if (favoriteCard != null) {
            if (!favoriteCard.isFavoriteCard) {
                MainHomePresenter.saveFavoriteCardOf(presenter = presenter, par = favoriteCard.par)
            }
            FavoriteCardManager.getInstance().setFavoriteCard(favoriteCard)
        }
        if (kaId.isNotEmpty()) {
            if (FavoriteCardManager.getInstance().getKaIdList().contains(kaId)) {
                FavoriteCardManager.getInstance().setPreviewKaId(kaId)
                FavoriteCardManager.getInstance().applyKeyColor(kaId)
            }else{
                // A kaId missing from the manager's known list is replaced by getKaIdAspYn for
                // both the preview and the key color.
                FavoriteCardManager.getInstance().setPreviewKaId(FavoriteCardManager.getInstance().getKaIdAspYn())
                FavoriteCardManager.getInstance().applyKeyColor(FavoriteCardManager.getInstance().getKaIdAspYn())
            }
        }

        func.invoke(isfavoriteCard)
    }
}
