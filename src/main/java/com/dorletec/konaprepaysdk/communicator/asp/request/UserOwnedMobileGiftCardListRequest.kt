/*
 * Carries a paged query for the mobile gift cards a user owns; only mbGfctBrandId may be omitted.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request

data class UserOwnedMobileGiftCardListRequest (
    var userId : String,
    var inquiryType : String,
    var mbGfctBrandId : String? = null,
    var page : Int,
    var pageSize : Int
)
