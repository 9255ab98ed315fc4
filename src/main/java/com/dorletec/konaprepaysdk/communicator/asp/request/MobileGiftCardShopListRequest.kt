package com.dorletec.konaprepaysdk.communicator.asp.request

/**
 * Paged shop list query; the null-defaulted ids precede offset and limit, so omitting them
 * requires named arguments.
 */
data class MobileGiftCardShopListRequest(
    var aspId: String,

    var kaId: String? = null,
    var mbGfctBrandId: String? = null,

    var offset: Int,
    var limit: Int,
)
