/*
 * Keeps one POI's id, its coordinates as strings and an optional name, and is Serializable.
 */
package kr.co.eldalor.mapsdk.model

import java.io.Serializable

data class TMAPPoiInfo(
    val id: String,
    val poiLat: String,
    val poiLon: String,
    val name: String?
) : Serializable
