/*
 * Gson-mapped point whose SerializedName tags bind the lat, lng and distance JSON keys to three
 * non-null doubles.
 */
package kr.co.eldalor.mapsdk.model

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double,
    @SerializedName("distance")
    val distance: Double
)
