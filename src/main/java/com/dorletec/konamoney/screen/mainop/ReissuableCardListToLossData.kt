package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData

class ReissuableCardListToLossData(private val func: (List<CardLossData>) -> Unit) : (ReissuableCardListData) -> Unit {
    override fun invoke(data: ReissuableCardListData) {
        // This must run before deliveryInfo is read, so merged expired-card deliveries are
        // counted.
        data.mergeExpiredCardDelivery()

        // Delivery entries come first, then reissuable cards, in their source order.
        val list: MutableList<CardLossData> = arrayListOf()

        // Keep deliveries that are not mobile pre-issued or already have a reissued card
        data.deliveryInfo.forEach {
            // A null mobilePreIssueYn counts as not N, so that entry is skipped unless it has
            // reissued card data.
            if (it.mobilePreIssueYn != YnStatus.N && it.reIssuedCardData == null)
                return@forEach

            list.add(CardLossData(null, it))
        }

        data.reIssuableCardData.forEach {
            // Cards with a null or empty talvaRixToken are dropped.
            if (!it.talvaRixToken.isNullOrEmpty())
                list.add(CardLossData(it))
        }

        // Runs even when nothing qualifies, passing an empty list.
        func(list)
    }
}
