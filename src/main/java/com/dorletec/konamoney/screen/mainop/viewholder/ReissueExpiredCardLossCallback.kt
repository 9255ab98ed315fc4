/*
 * Finds the first card loss entry whose status equals the status given at construction and asks
 * the holder to reissue the card with it; if no entry matches, nothing happens.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

internal class ReissueExpiredCardLossCallback(
    private val cardLossStatus: String,
    private val holder: MainOpMyCardHeaderViewHolder,
    private val cardData: PrepaidCardDetailInfoData
) : (List<CardLossData>) -> Unit {

    override fun invoke(cardLossList: List<CardLossData>) {
        cardLossList.find { cardLoss ->
            cardLoss.cardLossStatus == cardLossStatus
        }?.let {
            holder.requestReissue(cardData, it)
        }
    }
}
