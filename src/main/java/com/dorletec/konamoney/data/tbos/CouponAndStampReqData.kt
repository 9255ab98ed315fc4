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
    /** 쿠폰/스탬프 이름 (가맹점 찾기 화면 표시용) */
    var couponName: String = ""
    /** 혜택 ID (쿠폰 또는 스탬프 정책 ID) */
    var benefitId: String? = null
    /** 하위 혜택 ID (할인 쿠폰 ID) */
    var subBenefitId: String? = null
    var siteId: String = ""
    var serviceImgUrl: String = ""
    var serviceNm: String = ""
    var brandCode: String = ""
    var price: Long? = null

    /**
     * Request built from one coupon or stamp of the merchant tab. The benefit id is also sent as
     * the coupon group id (CP) or the stamp id (ST), the request fields that select that benefit.
     */
    constructor(
        couponName: String,
        benefitId: String? = null,
        subBenefitId: String? = null,
        siteId: String = "",
        serviceImgUrl: String = "",
        serviceNm: String = "",
        brandCode: String,
        benefitType: BenefitType,
        price: Long? = null
    ) : this(
        kaId = "",
        mainChl = "",
        benefitType = benefitType,
        cpGrpId = if (benefitType == BenefitType.CP) benefitId else null,
        stampId = if (benefitType == BenefitType.ST) benefitId else null
    ) {
        this.couponName = couponName
        this.benefitId = benefitId
        this.subBenefitId = subBenefitId
        this.siteId = siteId
        this.serviceImgUrl = serviceImgUrl
        this.serviceNm = serviceNm
        this.brandCode = brandCode
        this.price = price
    }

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
