/*
 * Serializable address record in which every field can be null: address parts, lng/lat, formatted
 * text and a Geometry shape.
 */
package kr.co.eldalor.mapsdk.model

import java.io.Serializable

data class Jibun(
    val town: String?,
    val village: String?,
    val jibunNo: String?,
    val lng: Double?,
    val lat: Double?,
    val formatted_address: String?,
    val geometry: Geometry?
): Serializable {
}
