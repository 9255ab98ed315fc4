/*
 * Describes one row of a usage list: TYPE picks the row kind, while untyped data, filter
 * selections, card index and point filter carry its content.
 */
package com.dorletec.konamoney.screen.usage.data

import com.google.gson.Gson
import com.dorletec.konamoney.screen.usage.util.UsageHistoryTotalUtil

data class UsageListData(
    val id: String = "",
    val type: TYPE,
    val totalCnt: Int = -1,
    val date: String = "",
    var notShowingBorder: Boolean = false,
    var data: Any? = null,
    val dialogSelectMap: HashMap<String, UsageFilterData> = hashMapOf(),
    val cardIndex: Int = 0,
    val pointFilter:UsageHistoryTotalUtil.POINT_FILTER? = null,
    var isEnableCardScroll: Boolean = true,
    val isPoint: Boolean = false
){
    enum class TYPE {
        DA_HEADER,
        HEADER,
        TXLOG,
        EMPTY
    }

    /**
     * Builds a new object by a Gson JSON round trip, so nested maps are fresh copies, but an Any?
     * data value comes back in Gson's generic form, not its original class.
     */
    fun deepCopy(): UsageListData {
        return Gson().fromJson(Gson().toJson(this), UsageListData::class.java)
    }
}
