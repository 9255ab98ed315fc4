/*
 * Carries a payableMcts list together with totalCount, totalPage, sortValues and optional business
 * fields; every property has a default.
 */
package com.dorletec.konamoney.data

data class Op2PayableMerchantRoot(
    val totalCount: Long = 0,
    val totalPage: Long = 0,
    val sortValues: ArrayList<String> = arrayListOf(),
    val benefitYn: String? = null,
    val bizNm: String? = null,
    val bizCd: String? = null,

    var payableMcts: List<Op2PayableMerchant>? = null
)
