/*
 * Purchase parameters with a Long count; isOnlyCheck defaults to null, so callers may omit it.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request

data class MobileGiftCardPurchaseRequest(
    var mobileGiftPolicyId: String,
    var mobileGiftCnt: Long,
    var trSubStatus: String,
    var txData: String,
    var isOnlyCheck: Boolean? = null,

)
