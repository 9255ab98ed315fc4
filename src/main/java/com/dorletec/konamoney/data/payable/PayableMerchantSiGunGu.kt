/*
 * Holds two serializable name strings, and each defaults to empty.
 */
package com.dorletec.konamoney.data.payable

import java.io.Serializable

data class PayableMerchantSiGunGu(
    val siGunGuNm: String = "",
    val siDoGunGuNm: String = ""
) : Serializable
