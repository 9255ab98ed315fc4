package com.dorletec.konaprepaysdk.communicator.asp.request

/**
 * All three identifiers are required and non-null.
 */
data class MobileGiftCardDetailRequest(
    var aspId: String, // ASP ID
    var userId: String, // 회원 아이디
    var mbGfctId: String // 모바일상품권 아이디
)
