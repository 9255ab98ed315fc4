/*
 * Coordinates are held as Any, so callers must cast each element themselves.
 */
package kr.co.norsano.data.tmap

import java.io.Serializable

data class TMapGeometryData(
    val type : String = "",
    val coordinates : MutableList<Any> = mutableListOf(),
) : Serializable
