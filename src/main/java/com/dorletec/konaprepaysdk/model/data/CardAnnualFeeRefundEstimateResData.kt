package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

/**
 * 카드 연회비 환급 예상 데이터
 *
 * @property par String                                회원 구분
 * @property refundDate String                         환급날짜
 * @property refundEstimateAmount Long                  예상 환급 금액
 *
 */
data class CardAnnualFeeRefundEstimateResData(
    var par: String = "",
    var refundDate: String = "",
    var refundEstimateAmount: Long = 0
) : Serializable
