/*
 * Serializable request that carries the kaId and the brand ID; both may be null.
 */
package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

data class MobileGiftCardShopBrandInfoReqData(
    var kaId: String? = null,
    var mbGfctBrandId : String? = null /*모바일상품권 브랜드 ID*/
) : Serializable
