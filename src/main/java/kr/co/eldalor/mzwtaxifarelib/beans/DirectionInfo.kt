/*
 * Holds a mutable integer direction and double angle, visible only inside this module.
 */
package kr.co.eldalor.mzwtaxifarelib.beans

internal data class DirectionInfo(
    var nUserDirection: Int,
    var dTaxiAngle: Double
)
