/*
 * Receives a card detail list, sorts it through the CardInfoManager singleton and hands only the
 * sorted list to the wrapped callback.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class PrepaidCardDetailListCallback(private val func: (List<PrepaidCardDetailInfoData>) -> Unit): (List<PrepaidCardDetailInfoData>) -> Unit
{
    override fun invoke(prepaidCardList: List<PrepaidCardDetailInfoData>) {
        // Sorting uses the basicCardNone order; func never receives the unsorted input.
        val sortedList: List<PrepaidCardDetailInfoData> = CardInfoManager.getInstance()
            .sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, prepaidCardList)
        func(sortedList)
    }
}
