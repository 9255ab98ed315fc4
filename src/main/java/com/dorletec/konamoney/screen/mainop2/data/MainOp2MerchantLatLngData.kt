package com.dorletec.konamoney.screen.mainop2.data

import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

/**
 * latLngType is fixed at creation; only latLng can be replaced later.
 */
data class MainOp2MerchantLatLngData(
    val latLngType: LatLngType,
    var latLng: LatLng // 위도, 경도
) : Serializable {
    enum class LatLngType {
        MINE,       // 카메라 위치(중심좌표)
        KA,         // 검색
        MAP,        // 지도에서 재조회
        MERCHANT    // 가맹점(Marker)
    }
}
