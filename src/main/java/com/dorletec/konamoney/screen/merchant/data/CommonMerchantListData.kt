package com.dorletec.konamoney.screen.merchant.data

import com.dorletec.konamoney.data.tbos.AppTagRoot

import java.io.Serializable

/**
 * Implements Serializable, so whatever is stored in data and appTagRoot must also be serializable
 * for the whole item to serialize.
 */
data class CommonMerchantListData(
    val listType: ListType,                             // 리스트 아이템 유형
    val listId: String,                                 // 아이템 고유 아이디
    var data: Any? = null,                              // 실제 데이터
    var appTagRoot: AppTagRoot? = null,                 // 데이터에 대한 appTag 정보
    val isFirst: Boolean = false,                       // 최초 여부
    val isEnd: Boolean = false,                         // 마지막 여부
    var isSearching: Boolean = false,                   // 검색중 여부
    var searchTempTxt: String = "",                     // 검색 임시 텍스트
    var filterScrollX: Int = 0,
    val isShowDistance: Boolean = false
): Serializable
{
    // Each list row carries exactly one of these types. UNKNOWN is the fallback.
    enum class ListType
    {
        SEARCH,
        RECENT_MERCHANT_TITLE,
        RECENT_MERCHANT,
        PAYABLE_MERCHANT_TITLE,
        SEARCH_PAYABLE_MERCHANT_TITLE,
        PAYABLE_MERCHANT,
        FILTER,
        EMPTY,
        UNKNOWN
    }
}
