/*
 * Autocomplete reply holding a status, a total count and a result list that may be null.
 */
package kr.co.eldalor.mapsdk.model

import java.io.Serializable

data class AutoCompleteResponse(
    val status: String,
    val total: Int,
    val result: ArrayList<AutoCompleteResult>?
) : Serializable
