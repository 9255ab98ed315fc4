/*
 * Serializable goal point with two mutable double coordinates and a non-null name.
 */
package kr.co.eldalor.mapsdk.model

import java.io.Serializable

data class GoalPoint(
    var XPos: Double,
    var YPos: Double,
    var Name: String
): Serializable {
}
