package com.dorletec.konaprepaysdk.communicator.asp.request

/**
 * par may be null. userId and policyId are always required.
 */
data class AvailableCardListForMobileGiftCardRequest(
    var userId: String, // 회원 아이디
    var par: String?, // PAR
    var policyId: String // 모바일상품권 지급정책 아이디
)
