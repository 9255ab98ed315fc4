/*
 * Stateless three-argument function that packs a page info, a DaCreativeItemData and a filtered
 * transaction summary list into one Triple, in that order.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData
import com.dorletec.konaprepaysdk.model.data.TransactionSummaryData

object TxLogPageCombiner : (PageInfoData, DaCreativeItemData, List<TransactionSummaryData>) -> Triple<PageInfoData, DaCreativeItemData, List<TransactionSummaryData>> {
    override fun invoke(
        pageInfoData: PageInfoData,
        daData: DaCreativeItemData,
        filterData: List<TransactionSummaryData>
    ): Triple<PageInfoData, DaCreativeItemData, List<TransactionSummaryData>> {
        // The list is passed through unchanged, so an empty filter result stays empty in the third
        // slot.
        return Triple(pageInfoData, daData, filterData)
    }
}
