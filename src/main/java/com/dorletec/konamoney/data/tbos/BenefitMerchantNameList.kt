/*
 * Serializable pair of an exhb id and name, both nullable and defaulting to null.
 */
package com.dorletec.konamoney.data.tbos

import java.io.Serializable

data class BenefitMerchantNameList(
    val exhbKaId: String? = null,
    val exhbKaNm: String? = null
) : Serializable
