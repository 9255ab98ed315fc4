package com.dorletec.konamoney.data.tbos

import com.dorletec.konamoney.data.jackson.item.TagData
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import java.io.Serializable

/**
 * 혜택 > 업소상세정보
 */
data class BenefitMerchantData(
    /** 주소 */
    var addr1: String = ""
    , val addr2: String = ""
    , val channel: String = ""
    /** 거리 */
    , val distance: Double? = 0.0
    , val eupMyunDongNm: String = ""
    /** 위도 */
    , val latitude: Double = 0.0
    /** 경도 */
    , val longitude: Double = 0.0
    /** 업소별명 */
    , var playerId: String = ""
    , var placeNo: String? = ""
    , val salesCd: String? = ""
    /** 일련번호 */
    , val seq: String = ""
    /** 시도군구명 */
    , val siDoGunGuName: String = ""
    , val siGunGuNm: String = ""
    , val simpleNm: String = ""
    /** sort 팩터 (MBS, txt, salseId, seq) */
    , val sortValues: List<String> = mutableListOf()
    /** 추가정보 */
    , val tagDataList: List<TagData>? = mutableListOf()
    , val telNo1: String = ""
    , val telNo2: String = ""
    , val zipCd: String = ""

    // 화면 표현을 위한 필요한 데이터
    /** 할인금액 */
    , val discountNm: String = ""

    /** 업종코드 */
    , val categoryCode: String = ""
    /** 업종명 */
    , val categoryName: String = ""
    , val merchantIntroductionInfoYn: String = ""
    , val mileageYn: String = ""
    /** 도장적립 여부 */
    , val stampYn: String = "" // Y or N


    , var creativesInfoList: List<DaCreativeInfo>? = null
) : Serializable
