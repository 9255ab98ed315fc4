/*
 * Builds the CardLossData list handed to func from a ReissuableCardListData, after merging expired
 * delivery cards into it. Delivery entries are added first, then qualifying reissuable cards, each
 * wrapped in its own CardLossData field.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData

private class ReissuableCardListCallback(
    private val func: (MutableList<CardLossData>) -> Unit) : (ReissuableCardListData) -> Unit {

    override fun invoke(data: ReissuableCardListData) {
        // 만료시 배송카드도 재발급 가능
        data.mergeExpiredCardDelivery()
        val cardLossDataList = mutableListOf<CardLossData>()
        for (cardInfo in data.deliveryInfo) {
            // An entry with mobilePreIssueYn Y and a null reIssuedCardData is left out, while one
            // with N is kept whatever its reissue state.
            if (cardInfo.mobilePreIssueYn == YnStatus.N || cardInfo.reIssuedCardData != null)
                cardLossDataList.add(CardLossData(reissuanceDeliveryInfoData = cardInfo))
        }
        for (cardInfo in data.reIssuableCardData) {
            // Cards with a null or empty token are dropped before their status is checked.
            if (cardInfo.talvaRixToken.isNullOrEmpty())
                continue
            if (cardInfo.displayCardStatus == CardStatus.SUSPENDED || cardInfo.displayCardStatus == CardStatus.ACTIVE || cardInfo.displayCardStatus == CardStatus.EXPIRED) {
                cardLossDataList.add(CardLossData(reissuableCardData = cardInfo))
            }
        }
        func(cardLossDataList)
    }
}
