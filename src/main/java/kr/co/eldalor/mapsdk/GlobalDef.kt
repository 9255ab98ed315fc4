/*
 * Shared map helpers: a log tag, a great-circle distance and a marker clickable flag kept in one
 * module-wide list of non-clickable markers.
 */
package kr.co.eldalor.mapsdk

import kr.co.eldalor.mapsdk.components.MzwMapMarker
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

const val USER_LIB_TAG = "[PlayMapSdkConverter]"

internal var nonClickableMarkers = mutableListOf<MzwMapMarker>()

// Haversine distance in meters
fun getDistance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val dLat = Math.toRadians(lat2 - lat1)
    val dLon = Math.toRadians(lon2 - lon1)
    val a = sin(dLat / 2) * sin(dLat / 2) +
            cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) *
            sin(dLon / 2) * sin(dLon / 2)
    // Earth radius 6371 km times 1000 gives meters, so one degree of latitude is about 111,195 m.
    return atan2(sqrt(a), sqrt(1 - a)) * 2 * 6371 * 1000
}

var MzwMapMarker.isClickable: Boolean
    get() {
        return nonClickableMarkers.contains(this).not()
    }
    set(value) {
        if (value) {
            nonClickableMarkers.remove(this)
        } else {
            // Adding only when absent keeps each marker in the list at most once, so one remove
            // fully clears it.
            if (nonClickableMarkers.contains(this).not()) {
                nonClickableMarkers.add(this)
            }
        }
    }
