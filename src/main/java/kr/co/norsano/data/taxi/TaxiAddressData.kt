package kr.co.norsano.data.taxi

import java.io.Serializable

/**
 * Every field has a default, so an empty instance is valid. Data class equality compares all
 * fields, including the UI flags.
 */
data class TaxiAddressData(
    var addressFull: String = "",
    var addressBuildingName: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var entranceLatitude: Double = 0.0,
    var entranceLongitude: Double = 0.0,
    var mainAreaCode: String = "",
    var addressUpper: String = "",      //시.도
    var addressMiddle: String = "",     //시.군.구
    var addressLower: String = "",      //읍.면.동
    var addressDetail: String = "",
    var addressBunji: String = "",
    var addressAdminDong: String = "",
    var isNowLocation: Boolean = false,     //현 위치 주소인지
    var isNowLocationConfirm: Boolean = false,      //현 위치 UI 컨펌 처리 필요 주소인지
    var isPossible: Boolean = false,        //현 위치 반경 주소 검색 결과 콜 가능한 지역인지
    var distanceAB: Double = 0.0,           //현 위치(A)와 주소(B) 사이의 거리 값
    var keywordHighLight: String = "",      //키워드가 주소에 포함될 경우에 Tag 처리한 Text
    var addressDetailUser: String = "",      //출발지 검색 후 '상세 주소' 항목에 제공하는 데이터
    var favoriteAddrName: String = "",       //즐겨찾기 주소 이름
    var isPoi: Boolean = false,
    var isFavorites: Boolean = false,
    var isRecent: Boolean = false,
    var bizName: String = "",
    var radius: String = "",
    var angle: Int = 0
): Serializable {

    /**
     * Prefers the building name over the full address. A whitespace-only building name still
     * counts, since isNotEmpty does not trim.
     */
    val address: String
        get() {
            return if (addressBuildingName.isNotEmpty()) addressBuildingName else addressFull
        }
}
