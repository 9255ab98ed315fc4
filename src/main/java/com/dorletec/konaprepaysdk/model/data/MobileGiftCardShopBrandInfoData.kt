/*
 * Pairs the usable gift card count (zero by default) with a nullable, mutable list of brands.
 */
package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

data class MobileGiftCardShopBrandInfoData(
    var usePsblMbGfctCnt: Int = 0, //사용가능모바일상품권개수
    var mbGfctBrandList : MutableList<MobileGiftCardShopBrandData>? = null) : Serializable //모바일상품권브랜드리스트
