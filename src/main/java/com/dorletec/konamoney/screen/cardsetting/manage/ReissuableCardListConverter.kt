/*
 * Flattens ReissuableCardListData into one CardLossData list for func: delivery entries come
 * first, then reissuable cards, each filtered by its own rule; if nothing qualifies, func still
 * gets an empty list.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData
import kotlin.Function1

internal class ReissuableCardListConverter(
    private val func: Function1<List<CardLossData>, Unit>
) : Function1<ReissuableCardListData, Unit> {
    override fun invoke(data: ReissuableCardListData) {
        // Runs before deliveryInfo is read, so the loop below sees whatever this merge changes in
        // data.
        data.mergeExpiredCardDelivery()

        val cardLossList: MutableList<CardLossData> = ArrayList<CardLossData>()
        for (deliveryInfoData in data.deliveryInfo) {
            // 배송정보 Data 중에서 mobilePreIssueYn 이 N 이거나 재발급 카드 정보가 있는 경우만 보여야 함.
            if (deliveryInfoData.mobilePreIssueYn === YnStatus.N || deliveryInfoData.reIssuedCardData != null) {
                cardLossList.add(
                    CardLossData(
                        null,
                        deliveryInfoData
                    )
                )
            }
        }
        for (reissuableCardData in data.reIssuableCardData) {
            // isNullOrEmpty drops cards whose talvaRixToken is null or the empty string.
            if (!reissuableCardData.talvaRixToken.isNullOrEmpty()) {
                cardLossList.add(
                    CardLossData(
                        reissuableCardData
                    )
                )
            }
        }

        func.invoke(cardLossList)
    }
}
