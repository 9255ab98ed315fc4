package com.dorletec.konamoney.data.tbos

import java.io.Serializable

/**
 * 쿠폰 및 스탬프 리스트 요청 요청 데이터
 *
 * @property kaId 회원 고유값
 * @property pageNum 페이지번호
 * @property pageSize 페이지 사이즈
 * @property siDoGunGuName 시도군구명
 * @property latitude 위도
 * @property longitude 경도
 * @property tagIds 태그ID 리스트
 * @property sortValues 정렬값 리스트
 * @property mainChl 주 채널 코드
 * @property benefitType 혜택 유형
 * @property cpGrpId 그룹 쿠폰 ID
 * @property stampId 스탬프 ID
 */
data class CouponAndStampReqData(
    var kaId: String,
    var pageNum: Int = 0,
    var pageSize: Int = 50,
    var siDoGunGuName: String = "",
    var latitude: Double? = 0.0,
    var longitude: Double? = 0.0,
    var tagIds: ArrayList<String> = arrayListOf(),
    var sortValues: ArrayList<String> = arrayListOf(),
    var mainChl: String,
    var benefitType: BenefitType,
    var cpGrpId: String? = null,
    var stampId: String? = null

) : Serializable {
    /**
     * Java serialization stores enum constants by name, so renaming one breaks restoring saved
     * instances of this request. benefitType has no default, so every caller must pick a value.
     */
    enum class BenefitType {
        CP,
        ST,
        UNKNOWN
    }
}
