/*
 * Holds one mobile gift card brand as a serializable value; each string defaults to empty.
 */
package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

/**
 * The display order stays null when it is not set.
 */
data class MobileGiftCardShopBrandData(
    var mbGfctBrandNm: String = "",      // 모바일상품권브랜드명
    var mbGfctBrandImg: String = "",   // 모바일상품권브랜드이미지
    var mbGfctBrandId: String = "",     // 모바일상품권브랜드ID
    var mbGfctBrandExpsOde: Int? = null,   // 모바일상품권브랜드노출순서
) : Serializable
