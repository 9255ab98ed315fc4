/*
 * Mutable holder for a paged purchase detail query; every field is required, with no defaults.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request

data class MobileGiftCardPurchaseDetailRequest(
    var userId: String,
    var mbGfctGrpId: String,
    var inquiryType: String,
    var page: Int,
    var pageSize: Int,
)
