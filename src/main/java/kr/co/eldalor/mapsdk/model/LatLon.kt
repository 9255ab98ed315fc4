package kr.co.eldalor.mapsdk.model

import java.io.Serializable

/** A coordinate: latitude and longitude (WGS84). */
data class LatLon(
    val lat: Double,
    val lon: Double
) : Serializable
