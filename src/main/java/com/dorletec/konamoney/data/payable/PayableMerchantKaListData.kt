/*
 * Pairs a non-null kaId with a kaName, each bound to its JSON property name.
 */
package com.dorletec.konamoney.data.payable

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class PayableMerchantKaListData(
    @JsonProperty("kaId") val kaId: String,
    @JsonProperty("kaName") val kaName: String
) :Serializable
