/*
 * Checks the card list for the stored favourite and, if it is missing or not ACTIVE, picks and
 * saves a replacement, then sets the preview KA id and key colour and reports the outcome.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

internal class CheckFavoriteCardHandler(
    private val func: (Boolean) -> Unit,
    private val cardPar: String,
    private val presenter: MainOpHomePresenter,
) : (List<PrepaidCardDetailInfoData>) -> Unit  {
    override fun invoke(list: List<PrepaidCardDetailInfoData>) {
        val usedFaveCardPar = list.firstOrNull { it.par == FavoriteCardManager.getInstance().getFavoriteCardPar() }
        val prepaidCardDetails =
            CardInfoManager.getInstance().sortPrepaidCardDetails(
                PrepaidCardListSortBy.basicCardNone,
                list
            )
        // True when the stored favourite is absent from the list or not ACTIVE, so a replacement
        // must be picked.
        val selected = usedFaveCardPar == null || usedFaveCardPar.displayCardStatus != CardStatus.ACTIVE

        // 현재 저장된 즐겨찾기 카드 없으면
        var currentPrepaidCard = if(selected) {
            // Prefers the sorted card matching cardPar, else the last one; null only for an empty
            // list.
            prepaidCardDetails.firstOrNull() { it.par == cardPar }
                ?: prepaidCardDetails.lastOrNull()
        } else null

        // With no card picked kaId stays empty, leaving preview and colour untouched.
        val kaId: String = if (selected) currentPrepaidCard?.ownerKa ?: "" else usedFaveCardPar!!.ownerKa

        currentPrepaidCard?.run {
            // The save request goes out only for a card not yet marked favourite; the manager is
            // updated regardless.
            if (!isFavoriteCard) MainOpHomePresenter.forwardSaveFavoriteCard(presenter, par)
            FavoriteCardManager.getInstance().setFavoriteCard(this)
        }

        if (kaId.isNotEmpty()) {
            if (FavoriteCardManager.getInstance().getKaIdList().contains(kaId)) {
                FavoriteCardManager.getInstance().setPreviewKaId(kaId)
                FavoriteCardManager.getInstance().applyKeyColor(kaId)
            } else {
                FavoriteCardManager.getInstance().setPreviewKaId(FavoriteCardManager.getInstance().getKaIdAspYn())
                FavoriteCardManager.getInstance().applyKeyColor(
                    FavoriteCardManager.getInstance().getKaIdAspYn()
                )
            }
        }
        // True means the existing favourite was kept.
        func(!selected)
    }
}
