package com.dorletec.konamoney.screen.placediscount.specialmerchant.data

import com.dorletec.konamoney.data.tbos.AspInfoData
import data.search.SearchDetailData
import java.io.Serializable

/**
 * Serializable holder for a merchant search: ids, region and category lists, keyword, benefit
 * types, coordinates and partner info. Each sel value defaults to one derived from earlier
 * parameters, computed once at construction, so it does not follow later changes to those mutable
 * lists unless passed explicitly.
 */
data class MerchantHistoryData (

    /**
     * KA 가맹점 아이디
     */
    val searchKaId: String = "",

    var tagIds : String = "",

    val siGunGuList: ArrayList<SearchDetailData>,

    val admList: ArrayList<SearchDetailData>,

    /**
     * 지역 카테고리
     */
    val categoriesList: ArrayList<SearchDetailData>,

    /**
     * 검색 키워드
     */
    val searchKey: String,

    /**
     * 혜택타입
     */
    val selBenefitType: ArrayList<BENEFITTYPE> = ArrayList(),

    /**
     * 위도
     */
    val latitude: Double? = null,

    /**
     * 경도
     */
    val longitude: Double? = null,

    /**
     * 위탁사정보
     */
    val aspInfoData: AspInfoData? = null,

    /**
     * 자치시/자치구
     */
    val selSiGunGu: String =
        siGunGuList.find { it.isSelect }?.name ?: "",

    /**
     * 읍/면/동
     */
    val selEupMyunDong: String =
        admList.find {
            // Takes the first entry with isSelect set, or an empty string if none; unlike
            // selSiGunGu this uses key, not name.
            it.isSelect
        }?.key ?: "",

    /**
     * 카테고리
     */
    val selCategory: String =
        categoriesList.find { it.isSelect }?.key ?: "",

    /**
     * 혜택타입 코드 목록
     */
    val selBenefitTypeArray: ArrayList<String> = ArrayList<String>(
        selBenefitType.mapNotNull {
            // For example, [STAMP, DISCOUNT, COUPON] gives ["ST", "CP"]; DISCOUNT, CASHBACK and
            // UNKNOWN map to null and mapNotNull drops them.
            when(it) {
                BENEFITTYPE.STAMP -> "ST"
                BENEFITTYPE.MILEAGE -> "MG"
                BENEFITTYPE.COUPON -> "CP"
                else -> null
            }
        }
    ),

    /**
     * 캐시백 혜택 선택 여부
     */
    val selSalesCd: Boolean = selBenefitType.any { it == BENEFITTYPE.CASHBACK },

    /**
     * 위탁사
     */
    val selPartnerName: String =
        if(aspInfoData?.partnerName.isNullOrEmpty()) "" else aspInfoData?.partnerName ?: "",
) : Serializable {
    // CASHBACK is reported only through selSalesCd, never as a code in selBenefitTypeArray.
    enum class BENEFITTYPE {
        STAMP,
        DISCOUNT,
        MILEAGE,
        COUPON,
        CASHBACK,
        UNKNOWN
    }
}
