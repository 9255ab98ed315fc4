/*
 * Turns a ReissuableCardListData response into one flat CardLossData list and hands it to func.
 * mergeExpiredCardDelivery is called on the response first, so the delivery loop reads
 * deliveryInfo only after that call; kept deliveries are wrapped as reissuanceDeliveryInfoData and
 * kept cards as reissuableCardData.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData

class GetReissuableCardListMapper(
    private val func: (List<CardLossData>) -> Unit
) : (ReissuableCardListData) -> Unit {
    override fun invoke(response: ReissuableCardListData) {
        response.mergeExpiredCardDelivery()
        val reissuableCardListData = ArrayList<CardLossData>()
        response.deliveryInfo.forEach { deliveryInfo ->
            if (deliveryInfo.mobilePreIssueYn != YnStatus.N && deliveryInfo.reIssuedCardData == null) {
                return@forEach
            }
            reissuableCardListData.add(CardLossData(reissuanceDeliveryInfoData = deliveryInfo))
        }
        // Deliveries come first in the result; cards without a talvaRixToken are skipped.
        response.reIssuableCardData.forEach { card ->
            if (!card.talvaRixToken.isNullOrEmpty()) {
                reissuableCardListData.add(CardLossData(reissuableCardData = card))
            }
        }
        // func is called even when both loops kept nothing, in which case it receives an empty
        // list.
        func(reissuableCardListData)
    }
}
