/*
 * Stateless combiner that packs the transaction-log page, the DaCreativeItemData and the
 * filterData summary list into one Triple in argument order, so the three results can be handled
 * together downstream.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData
import com.dorletec.konaprepaysdk.model.data.TransactionSummaryData

object TxLogCombiner : (PageInfoData, DaCreativeItemData, List<TransactionSummaryData>) -> Triple<PageInfoData, DaCreativeItemData, List<TransactionSummaryData>> {
    override fun invoke(pageInfoData: PageInfoData, daData: DaCreativeItemData, filterData: List<TransactionSummaryData>): Triple<PageInfoData, DaCreativeItemData, List<TransactionSummaryData>> {
        return Triple(pageInfoData, daData, filterData)
    }
}
