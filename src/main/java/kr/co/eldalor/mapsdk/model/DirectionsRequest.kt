/*
 * Serializable route request holding options, start, optional via points, goal, coordinate type
 * and an optional car type.
 */
package kr.co.eldalor.mapsdk.model

import java.io.Serializable

data class DirectionsRequest(
    var RPOption: ArrayList<RPOption>,
    var StartPoint: StartPoint,
    var ViaPoint: ArrayList<ViaPoint>?,
    var GoalPoint: GoalPoint,
    var CoordType: String,
    var CarType: String?
) : Serializable
