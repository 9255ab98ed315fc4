package com.dorletec.konaprepaysdk.communicator.asp.request

/**
 * Page number and size are sent as strings, not integers.
 */
data class MobileGiftCardGiftHistoryRequest(
    var giftSearchType: String, // 선물 검색 유형
    var aspId: String, // ASP ID
    var userId: String, // 회원 ID
    var startDate: String, // 시작일
    var endDate: String, // 종료일
    var pageNumber: String, // 페이지 번호
    var pageSize: String // 페이지 사이즈
)
