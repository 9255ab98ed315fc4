/*
 * One autocomplete suggestion: a keyword plus an optional numeric type.
 */
package kr.co.eldalor.mapsdk.model

import java.io.Serializable

data class AutoCompleteResult(
    val keyword: String,
    val type: Int?
) : Serializable
