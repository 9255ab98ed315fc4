package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

/**
 * Plain class, not a data class: equality is by reference, no copy().
 */
class MobileGiftCardReceiveReqData(
    // 거래(구매)아이디
    var giftId: String = "",

    // 상품권(MobileGiftPolicy) 수신자 사용자 ID.
    var receiverPar: String = ""
) : Serializable
