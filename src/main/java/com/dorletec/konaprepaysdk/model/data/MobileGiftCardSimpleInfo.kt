package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

/**
 * Every field defaults to an empty string, so an absent value reads as "" rather than null.
 */
data class MobileGiftCardSimpleInfo(
    var mbGfctGptPlcyId : String = "",
    var mbGfctGptNm : String = "", // 기프트카드 상품명
    var mbGfctGptAmt : String = "", // 기프트카드 금액
    var mbGfctImg : String = "", // 기프트카드 이미지 url
): Serializable
