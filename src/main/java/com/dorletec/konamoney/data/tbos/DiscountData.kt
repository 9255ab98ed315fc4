package com.dorletec.konamoney.data.tbos

import java.io.Serializable

/**
 * 할인 데이터
 *
 * @property discountValue 할인값
 * @property discountTypeNm 할인 유형 명
 */
data class DiscountData(
    var discountValue: String?,
    var discountTypeNm: String?
): Serializable
