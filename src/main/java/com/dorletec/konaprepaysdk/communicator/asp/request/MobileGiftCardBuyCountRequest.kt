package com.dorletec.konaprepaysdk.communicator.asp.request

/**
 * Both fields are non-null, so callers must supply user and policy.
 */
data class MobileGiftCardBuyCountRequest(
    var userId: String, // 회원 ID
    var mbGfctGptPlcyId: String // 모바일상품권 지급정책 아이디
)
