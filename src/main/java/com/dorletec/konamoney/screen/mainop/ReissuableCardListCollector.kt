/*
 * Builds one CardLossData list from a reissuable card response and passes it to the callback, even
 * when it is empty. Delivery entries come first, then qualifying reissuable cards, each wrapped
 * alone.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.ReissuableCardData
import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData
import com.dorletec.konaprepaysdk.model.data.ReissuanceDeliveryInfoData

class ReissuableCardListCollector(private val callback: (MutableList<CardLossData>) -> Unit) : (ReissuableCardListData) -> Unit {
    override fun invoke(v: ReissuableCardListData) {
        // Called before either list is read, so any changes it makes are included.
        v.mergeExpiredCardDelivery()
        callback(mutableListOf<CardLossData>().apply {
            v.deliveryInfo.forEach {
                // Kept when pre-issue is N or a reissued card exists; Y without one is dropped.
                if (it.mobilePreIssueYn == YnStatus.N || it.reIssuedCardData != null) {
                    add(CardLossData(reissuanceDeliveryInfoData = it))
                }
            }
            v.reIssuableCardData.forEach {
                // Cards with a null or empty talvaRixToken are skipped.
                if (it.talvaRixToken.isNullOrEmpty()) {
                    return@forEach
                }

                // Only tokened cards in SUSPENDED, ACTIVE or EXPIRED status are added.
                if ((it.displayCardStatus == CardStatus.SUSPENDED)
                        || (it.displayCardStatus == CardStatus.ACTIVE)
                        || (it.displayCardStatus == CardStatus.EXPIRED)) {
                    add(CardLossData(reissuableCardData = it))
                }
            }
        })
    }
}
