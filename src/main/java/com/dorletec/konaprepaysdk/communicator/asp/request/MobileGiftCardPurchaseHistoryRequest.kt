/*
 * Mutable holder for a paged purchase history query; all five fields must be supplied.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request

data class MobileGiftCardPurchaseHistoryRequest(
    var aspId: String,
    var userId: String,
    var inquiryType: String,
    var page: Int,
    var pageSize: Int,

    )
