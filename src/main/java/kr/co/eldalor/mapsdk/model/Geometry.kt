/*
 * Serializable holder for an optional shape type string and an optional list of lists of double
 * coordinates.
 */
package kr.co.eldalor.mapsdk.model

import java.io.Serializable

data class Geometry(
    val type: String?,
    val coordinates: ArrayList<ArrayList<Double>>?
) : Serializable {
}
