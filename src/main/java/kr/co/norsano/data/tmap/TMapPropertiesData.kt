/*
 * Carries a route's total distance and total time, both defaulting to zero.
 */
package kr.co.norsano.data.tmap

import java.io.Serializable

data class TMapPropertiesData(
    val totalDistance: Int = 0,
    val totalTime: Int = 0
) : Serializable
