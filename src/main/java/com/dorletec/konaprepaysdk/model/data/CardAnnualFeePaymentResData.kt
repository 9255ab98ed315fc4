package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

/**
 * 카드 연회비 결제내역 데이터
 *
 * @property par String                                                   회원 구분코드
 * @property amount Long?                                                 누적 금액
 * @property paymentCount Long                                            연회비 건수(결제회차)
 *
 */
data class CardAnnualFeePaymentResData(
    var par: String = "",
    var amount: Long? = 0,
    var paymentCount: Long = 0
) : Serializable
