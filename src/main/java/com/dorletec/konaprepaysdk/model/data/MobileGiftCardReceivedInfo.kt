package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

/**
 * Only message, image URL and color may be null; others default empty.
 */
data class MobileGiftCardReceivedInfo(
    // 수신시간
    var receiveDate: String = "",

    // 발신자 이름
    var senderName: String = "",

    // 메시지
    var giftMessage: String? = null,

    // 이미지 URL
    var giftImgUrl: String? = null,

    // 메시지 색상
    var giftColor: String? = null
) : Serializable
