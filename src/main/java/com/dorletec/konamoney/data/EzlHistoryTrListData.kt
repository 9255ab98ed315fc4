/*
 * Describes one page of transaction history: totals and page counters as strings, plus that page's
 * EzlHistoryTrData entries. The entry list defaults to an empty ArrayList, not null.
 */
package com.dorletec.konamoney.data

import java.io.Serializable

data class EzlHistoryTrListData(
    var totalDataCnt: String = "", // 전체데이터건수
    var totalAmt: String = "", // 전체금액
    var totalPageNo: String = "", // 전체페이지번호
    var psntPageDataCnt: String = "", // 현재페이지데이터건수
    var psntPageNo: String = "", // 현재페이지번호
    var mobTrDvCd: String = "", // 모바일거래구분코드
    var mobTrData: List<EzlHistoryTrData> = ArrayList() // 모바일거래데이터
) : Serializable
