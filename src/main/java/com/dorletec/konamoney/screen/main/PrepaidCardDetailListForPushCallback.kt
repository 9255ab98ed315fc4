/*
 * Reduces a card detail list to a single card. The list is sorted in basicCardNone order through
 * CardInfoManager, the same way PrepaidCardDetailListCallback sorts it, and the first entry is
 * passed to func.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class PrepaidCardDetailListForPushCallback(private val func: (PrepaidCardDetailInfoData) -> Unit) : (List<PrepaidCardDetailInfoData>) -> Unit
{
    override fun invoke(prepaidCardList: List<PrepaidCardDetailInfoData>) {
        val sortedList: List<PrepaidCardDetailInfoData> = CardInfoManager.getInstance().sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, prepaidCardList)
        // An empty list yields a default-constructed PrepaidCardDetailInfoData instead of null, so
        // func always gets a non-null card.
        val prepaidCardDetailInfoData: PrepaidCardDetailInfoData = if(sortedList.isEmpty()) PrepaidCardDetailInfoData() else sortedList[0]
        func(prepaidCardDetailInfoData)
    }
}
