/*
 * Entrance with an optional type and optional longitude and latitude.
 */
package kr.co.eldalor.mapsdk.model

import java.io.Serializable

data class Entrance(
    val type: String?,
    val lng: Double?,
    val lat: Double?,
) : Serializable
