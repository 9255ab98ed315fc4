/*
 * Immutable record linking a call and a vehicle to a coordinates string, with created and updated
 * stamps.
 */
package kr.co.norsano.data.mas

data class DrivingRouteData(
    val callId: String,
    val coordinates: String,
    val vehicleId: String,
    val created: String,
    val updated: String
)
