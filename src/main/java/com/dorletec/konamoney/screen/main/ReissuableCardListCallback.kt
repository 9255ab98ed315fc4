/*
 * Builds the CardLossData list from a ReissuableCardListData result. Delivery entries are filtered
 * and added first, then reissuable cards are filtered and added, and the combined list goes to
 * func.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData

class ReissuableCardListCallback(private val func: (ArrayList<CardLossData>) -> Unit) : (ReissuableCardListData) -> Unit
{
    override fun invoke(reissuableCardListData: ReissuableCardListData) {
        // Called before deliveryInfo is read, so the loop sees the list as it stands after the
        // merge.
        reissuableCardListData.mergeExpiredCardDelivery()
        val cardLossDataArrayList = ArrayList<CardLossData>()
        for (deliveryInfoData in reissuableCardListData.deliveryInfo) {
            // A delivery entry is kept when mobilePreIssueYn is N or reIssuedCardData is present;
            // for example, a Y entry with null reIssuedCardData is skipped.
            if(deliveryInfoData.mobilePreIssueYn !== YnStatus.N && deliveryInfoData.reIssuedCardData == null)continue
            cardLossDataArrayList.add(CardLossData(reissuanceDeliveryInfoData = deliveryInfoData))
        }
        for (reIssuableCardData in reissuableCardListData.reIssuableCardData) {
            // Cards need a non-empty talvaRixToken and SUSPENDED, ACTIVE or EXPIRED status; delivery
            // entries stay ahead of them.
            if (reIssuableCardData.talvaRixToken.isNullOrEmpty() || ( reIssuableCardData.displayCardStatus !== CardStatus.SUSPENDED &&  reIssuableCardData.displayCardStatus !== CardStatus.ACTIVE && reIssuableCardData.displayCardStatus !== CardStatus.EXPIRED)) continue
            cardLossDataArrayList.add(CardLossData(reIssuableCardData))
        }
        // If nothing passes the filters, func still receives an empty ArrayList.
        func(cardLossDataArrayList)
    }
}
