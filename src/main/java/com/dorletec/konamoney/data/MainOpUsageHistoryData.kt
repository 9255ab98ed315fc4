package com.dorletec.konamoney.data

import com.google.gson.Gson
import com.dorletec.konaprepaysdk.enums.TxPaymentCode
import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData
import com.dorletec.konaprepaysdk.model.data.TransactionSummaryData

/*
   * 이용내역 데이터
  */
data class MainOpUsageHistoryData (

    /* 이용내역 리스트 */
    var usageData: Any? = null,
    /* 추가 데이터 */
    var extraData: Any? = null,
    /* 필터타입 [ POINT, CARD ] */
    var filterType: FILTER_TYPE,
    /* 조회갯수 */
    var totalCnt: Int = -1,
    /* 현재index */
    var currentIndex: Int = 0,
    /* 필터버튼 show/hide */
    var isShowFilter: Boolean = false,
    /* 필터 팝업 코드 */
    var cashFilterCode: TxPaymentCode? = null,
    /* 필터데이터 */
    var filterData: List<TransactionSummaryData>? = null,
    /* 광고 데이터 */
    var daData: DaCreativeItemData? = null,
    /* 선택된 년/월 */
    var date: Pair<String, Boolean> = Pair("", false)

) {

    /**
     * Copies through a Gson JSON round trip, so nothing is shared with the original, but usageData
     * and extraData, typed Any, come back as Gson's generic maps, lists or numbers.
     */
    fun clone(): MainOpUsageHistoryData {
        return Gson().fromJson(Gson().toJson(this), MainOpUsageHistoryData::class.java)
    }

    enum class FILTER_TYPE {
        CARD,
        POINT
    }

}
