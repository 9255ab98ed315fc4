/*
 * Sorts the received card details in basicCardNone order through the shared CardInfoManager
 * instance and passes the whole sorted list to func. The push variant differs because it keeps
 * only the first entry.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

private class PrepaidCardDetailListCallback(private val func: (List<PrepaidCardDetailInfoData>) -> Unit) : (List<PrepaidCardDetailInfoData>) -> Unit {
    override fun invoke(list: List<PrepaidCardDetailInfoData>) {
        func(
            CardInfoManager.getInstance().sortPrepaidCardDetails(
                sortBy = PrepaidCardListSortBy.basicCardNone,
                cardDataList = list
            )
        )
    }
}
