/*
 * Function object that receives card-loss entries and requests a reissue with the entry matching
 * the status given at construction.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

internal class DoReissueExpiredRequestActivityCallback(
    private val cardLossStatus: String,
    private val holder: MainOpMyCardSettingCardViewHolder,
    private val cardInfo: PrepaidCardDetailInfoData?
) : (List<CardLossData>) -> Unit {

    override fun invoke(cardLossList: List<CardLossData>) {
        val data = cardLossList.firstOrNull {
            it.cardLossStatus == cardLossStatus
        }

        // Only the first match is used; nothing happens when no entry matches or the card is null.
        data?.let {
            cardInfo?.let { card -> holder.requestReissue(card, it) }
        }
    }
}
