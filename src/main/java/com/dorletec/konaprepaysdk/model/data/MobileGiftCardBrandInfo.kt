package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

/**
 * 브랜드별 보유 상품권 목록
 */
data class MobileGiftCardBrandInfo(
    /** 모바일 상품권 브랜드 id */
    var mbGfctBrandId: String = "",
    /** 모바일 상품권 브랜드 이름 */
    var mbGfctBrandNm: String = "",
    /** 모바일 상품권 브랜드 이미지 */
    var mbGfctBrandImg: String = "",
    /** 브랜드 합계 금액 */
    var brandTotalAmount: Long = 0,
    /** 모바일 상품권 브랜드별 상품권 목록 */
    var cardInfos: List<MobileGiftCardByBrandAmountInfo>? = null
) : Serializable
