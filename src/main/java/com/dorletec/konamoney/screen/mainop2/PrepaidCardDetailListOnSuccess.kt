/*
 * Success callback that sorts the received card list through CardInfoManager with the
 * basicCardNone order. It then hands the sorted list to func.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

private class PrepaidCardDetailListOnSuccess(
    private val func: (List<PrepaidCardDetailInfoData>) -> Unit,
) : Function1<List<PrepaidCardDetailInfoData>, Unit> {
    override fun invoke(value: List<PrepaidCardDetailInfoData>) {
        // func gets the sorted result, not the list as received.
        func(CardInfoManager.getInstance().sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, value))
    }
}
