/*
 * Mutable latitude and longitude pair whose offset helpers delegate to GeoUtils.
 */
package kr.co.eldalor.mapsdk.components

import com.jaldavia.mapsdk.extension.GeoUtils

data class MzwMapPoint(
    var latitude: Double,
    var longitude: Double,

) {
    fun LatitudeInDifference(diff: Float): Double {
        return GeoUtils.latitudeOffset(diff)
    }

    /**
     * Uses the passed longitude, not this point's own.
     */
    fun LongitudeInDifference(longitude: Double, diff: Float): Double {
        return GeoUtils.longitudeOffset(longitude, diff)
    }
}
