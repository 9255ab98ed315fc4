/*
 * Holds a road view id, position and angle, with each defaulting to empty or zero.
 */
package app.parking

data class RoadViewInfo (
    var id : String = "",
    var longitude: Double = 0.0,
    var latitude: Double = 0.0,
    var angle: Double = 0.0
)
