/*
 * Callback that takes a list of card loss records, picks the one whose status equals the stored
 * status, and starts a reissue request for the held card data through the view holder.
 */
package com.dorletec.konamoney.screen.mainop2.viewholder

import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

internal class MainOp2MyCardHeaderViewHolderDoReissueExpiredRequest(
    private val cardLossStatus: String,
    private val holder: MainOp2MyCardHeaderViewHolder,
    private val cardData: PrepaidCardDetailInfoData,
) : (List<CardLossData>) -> Unit {
    override fun invoke(cardLossList: List<CardLossData>) {
        // Only the first matching record is used; if none matches, nothing is requested.
        cardLossList.find {
            it.cardLossStatus == cardLossStatus
        }?.let { cardLossData ->
            MainOp2MyCardHeaderViewHolder.requestReissueFor(holder, cardData, cardLossData)
        }
    }

}
