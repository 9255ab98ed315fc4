/*
 * Serializable request holding kaId, mbGfctBrandId, offset and limit; offset and limit default to
 * zero.
 */
package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

data class MobileGiftCardShopListReqData(
    var kaId : String? = null,
    var mbGfctBrandId : String? = null,
    var offset : Int = 0,
    var limit : Int = 0
): Serializable {
}
