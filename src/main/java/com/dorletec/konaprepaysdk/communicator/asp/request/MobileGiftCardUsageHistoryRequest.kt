/*
 * Paging inputs for one user's gift card usage history; every field is mutable, and only sort may
 * be null.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request

data class MobileGiftCardUsageHistoryRequest (
    var userId: String,
    var mbGfctId: String,
    var offset: Int,
    var limit: Int,
    var sort: String?
)
