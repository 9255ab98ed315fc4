package kr.co.norsano.data.mas

import java.io.Serializable

/**
 * A position on the taxi service: latitude and longitude (0.0 until set), and for a vehicle its
 * heading in degrees and its speed.
 */
class LocationData : Serializable {
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var degree: Double = 0.0
    var speed: Double = 0.0
}
