/*
 * Serializable holder of three mutable integer codes for route, fee and road options.
 */
package kr.co.eldalor.mapsdk.model

import java.io.Serializable

data class RPOption(
    var RouteOption: Int, var FeeOption: Int, var RoadOption: Int
): Serializable {
}
