/*
 * Holds one card or point history entry with paging counters, filter state, an optional ad item, a
 * date pair and lost card point records.
 */
package com.dorletec.konamoney.data

import com.google.gson.Gson
import com.dorletec.konaprepaysdk.enums.TxPaymentCode
import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData
import com.dorletec.konaprepaysdk.model.data.LostCardPointInfo
import com.dorletec.konaprepaysdk.model.data.TransactionSummaryData

data class UsageOpHistoryData(
    var usageData: Any,
    var filterType: FILTER_TYPE,
    var totalCnt: Int = -1,
    var currentIndex: Int = 0,
    var isShowFilter: Boolean = false,
    var cashFilterCode: TxPaymentCode? = null,
    var filterData: MutableList<TransactionSummaryData>? = null,
    var daData: DaCreativeItemData? = null,
    var date: Pair<String, Boolean> = Pair("", false),
    var lostCardPointData: MutableList<LostCardPointInfo> = mutableListOf(),
) {
    /**
     * Picks which of the two kinds the entry holds; only CARD and POINT exist.
     */
    enum class FILTER_TYPE(){
        CARD, POINT,
    }

    // Deep copy through a Gson round trip
    fun clone(): UsageOpHistoryData {
        // The JSON covers every field, so the result shares no lists or nested objects with the
        // source, unlike the shallow data class copy().
        val cloneData = Gson().toJson(this)
        return Gson().fromJson(cloneData, UsageOpHistoryData::class.java)
    }

}
