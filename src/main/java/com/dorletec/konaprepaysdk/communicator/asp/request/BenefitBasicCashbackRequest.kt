package com.dorletec.konaprepaysdk.communicator.asp.request

/**
 * month is optional and defaults to null when omitted.
 */
data class BenefitBasicCashbackRequest(
    var userId: String, // 회원 ID
    var aspId: String, // ASP ID
    var kaId: String,
    var month: String? = null
)
