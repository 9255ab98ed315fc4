/*
 * Serializable reverse-geocoding reply: an error code, an optional count and a results list.
 */
package kr.co.eldalor.mapsdk.model

import java.io.Serializable
import java.util.ArrayList

data class ReverseGeocodingResponse(
    val error: Int,
    val count: Int?,
    val result: ArrayList<ReverseGeocodingResult>?
): Serializable {
}
