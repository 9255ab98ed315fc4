package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

/**
 * Every field has a default, so an empty instance can be built; isOnlyCheck stays null unless set.
 */
data class MobileGiftCardPurchaseReqData(
    // 구매할 모바일 상품권 ID
    var mobileGiftPolicyId: String = "",

    // 구입할 모바일 상품권 수량
    var mobileGiftCnt: Long = 0L,

    // 거래 상태
    var trSubStatus: String = "05",

    // 선물하기 수신자의 users table PK
    var cardId: String = "",

    // 수신자의 par 암호화값.
    var par: String = "",

    // 결제 금액
    var amount: Long = 0L,

    //가맹점ID
    var merchantId: String = "",

    // 이체조회(true), 결제(false)
    var isOnlyCheck: Boolean? = null
) : Serializable
