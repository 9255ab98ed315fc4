/*
 * Sorts the received card details in basicCardNone order through the shared CardInfoManager
 * instance and passes only the first sorted entry to func.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

internal class PrepaidCardDetailForPushCallback(private val func: (PrepaidCardDetailInfoData) -> Unit) : (List<PrepaidCardDetailInfoData>) -> Unit {
    override fun invoke(list: List<PrepaidCardDetailInfoData>) {
        // Even when the sorted list is empty, func still runs and receives a default-constructed
        // PrepaidCardDetailInfoData.
        func(
            CardInfoManager.getInstance().sortPrepaidCardDetails(
                sortBy = PrepaidCardListSortBy.basicCardNone,
                cardDataList = list
            ).let { if (it.isNotEmpty()) it[0]
            else PrepaidCardDetailInfoData() }
        )
    }
}
