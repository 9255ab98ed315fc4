package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

/**
 * 모바일 상품권 구매 취소 요청 데이터
 *
 * @property nrNumber NR 번호
 * @property mobileGiftId 모바일 기프트 ID (없으면 null)
 * @property reqAmt 취소 요청 금액
 */
data class MobileGiftCardPurchaseCancelReqData(
    var nrNumber: String = "",
    var reqAmt: Long? = null,
    var mobileGiftId: String? = null

) : Serializable
