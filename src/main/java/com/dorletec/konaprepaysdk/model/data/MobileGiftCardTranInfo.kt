package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

/**
 * 모바일상품권 거래 정보
 */
data class MobileGiftCardTranInfo(
    var mbGfctBuyNrNumber: String = "",
    var approvalDateTime: String = "",
    var approvalDate: String = "",
    var cancelDateTime: String? = null,
    var amount: Long = 0,
    var count: Long = 0,
    var par: String = "",
    var serviceId: String = "",
    var serviceName: String = "",
    var nickName: String? = null,
    var token: String = "",
    var isTotalCancellable: Boolean = false,
    var giftId: String? = null
) : Serializable {
    /** 별명이 있으면 별명, 없으면 상품명 */
    val displayServiceName: String
        get() = nickName?.takeIf { it.isNotEmpty() } ?: serviceName
}
