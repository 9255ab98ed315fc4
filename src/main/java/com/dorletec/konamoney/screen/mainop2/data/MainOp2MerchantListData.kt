/*
 * Describes one row of the merchant list. listType chooses which of the seven row kinds the row
 * is, and the other fields carry that row's payload. merchantData is typed Any?, so anyone reading
 * it must cast it.
 */
package com.dorletec.konamoney.screen.mainop2.data

import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.data.tbos.AppTagRoot
import java.io.Serializable

data class MainOp2MerchantListData(
    val listType: ListType,
    val listId: String,
    val merchantData: Any?,
    val kaList: KaList? = null,
    val bizNm: String? = null,
    val bizCd: String? = null,
    val appTagRoot: AppTagRoot? = null,
    var isShowListInfo: Boolean = false,
    val viewHolderMinHeight: Int = 0,
    val mainOp2MerchantLatLngData: MainOp2MerchantLatLngData?,
    val isSetDistance: Boolean = false,
    val hasNearbyStore: Boolean = false,        // GPS 권한 확인 후 주변 매장이 있는 경우 true, 그렇지 않은경우 false

    ) : Serializable {
    enum class ListType {
        BENEFIT,                // 혜택안내+CTA
        MERCHANT_TITLE,         // 상단타이틀
        MAP_MERCHANT,           // 지도 검색
        FILTERED_MERCHANT,      // 필터(위치+태그)
        DETAIL_MERCHANT,        // 가맹점 상세정보
        EMPTY,                  // 빈화면
        ERROR                   // 에러
    }

    /**
     * Gives false when mainOp2MerchantLatLngData is null. Gives true only for the MINE type, so
     * KA, MAP and MERCHANT coordinates all give false.
     */
    val isMineLocation: Boolean
        get() = mainOp2MerchantLatLngData?.latLngType == MainOp2MerchantLatLngData.LatLngType.MINE
}
