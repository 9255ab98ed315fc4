package com.dorletec.konaprepaysdk.model.data

/**
 * 모바일 상품권 발송 취소 요청 데이터
 *
 */
data class CancelGiftedMobileGiftCardReqData(
    var giftId: String = "",                    // 상품권 거래ID
    var senderId: String = ""                   // 상품권 발송자 ID
)
