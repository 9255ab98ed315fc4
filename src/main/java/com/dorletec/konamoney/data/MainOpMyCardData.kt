/*
 * One row of the main-screen list, tagged by TYPE.
 */
package com.dorletec.konamoney.data

import com.google.gson.Gson

// 카드 데이터
data class MainOpMyCardData(
    var dataId: String = "",
    var cardPosition: Int = 0,
    var type: TYPE,
    var data: Any? = null
) {

    /**
     * Deep-copies through a Gson JSON round trip; data declared Any comes back as Gson's generic
     * maps or primitives, not its original class.
     */
    fun clone() : MainOpMyCardData {
        return Gson().fromJson(Gson().toJson(this), MainOpMyCardData::class.java)
    }


    enum class TYPE(val type: Int) {
        HEADER(0),
        SET_CARD(2),
        USAGE_INFO(3),
        USAGE_LOG(4),
        USAGE_EMPTY(5)
    }
}
