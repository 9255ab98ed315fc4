package kr.co.norsano.data.taxi

import java.io.Serializable

/**
 * 출발지, 도착지 주소 관련 데이터.
 */
data class TaxiRecentAddressData(
    /** 간략주소(건물명 포함) */
    var addressFull : String = "",

    var addressBuildingName : String = "",

    var latitude : Double = 0.0,

    var longitude : Double = 0.0,

    /** 출입구 위도 */
    var entranceLatitude : Double = 0.0,
    /** 출입구 경도 */
    var entranceLongitude : Double = 0.0,

    var addressUpper : String = "",

    var addressMiddle : String = "",

    var addressLower : String = "",

    var addressDetail : String = "",

    var addressBunji : String = "",

    var addressAdminDong : String = "",

    var isPoi : Boolean = false
) : Serializable
