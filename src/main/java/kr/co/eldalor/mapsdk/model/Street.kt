/*
 * Holds one address record with road, building, coordinates and entrances; every field is
 * nullable, so keys absent from the JSON stay null.
 */
package kr.co.eldalor.mapsdk.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills entrance from the JSON key "entrances".
 */
data class Street(
    val town: String?,
    val roadName: String?,
    val buildingNo: String?,
    val buildingName: String?,
    val detailName: String?,
    val lng: Double?,
    val lat: Double?,
    val formatted_address: String?,
    val underground: String?,
    @SerializedName("entrances")
    val entrance: List<Entrance>?,
    val geometry: Geometry?
) : Serializable
