/*
 * Picks one card from a prepaid card detail list by sorting it with CardInfoManager using
 * basicCardNone and handing func the first entry. When the list is empty, func gets a new empty
 * PrepaidCardDetailInfoData instead, so it is always called exactly once.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

private class FirstPrepaidCardDetailCallback(
    private val func: (PrepaidCardDetailInfoData) -> Unit) : (List<PrepaidCardDetailInfoData>) -> Unit {

    override fun invoke(prepaidCardDetailList: List<PrepaidCardDetailInfoData>) {
        val sortedList = CardInfoManager.getInstance().sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, prepaidCardDetailList)
        func(if(sortedList.isNotEmpty()) sortedList[0] else PrepaidCardDetailInfoData())
    }
}
