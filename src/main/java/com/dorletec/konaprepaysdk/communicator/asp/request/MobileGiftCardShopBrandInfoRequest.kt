/*
 * Brand info query needing aspId and userId; kaId and mbGfctBrandId default to null.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request

data class MobileGiftCardShopBrandInfoRequest(
    var aspId: String,
    var userId: String,

    var kaId: String? = null,
    var mbGfctBrandId: String? = null,
)
