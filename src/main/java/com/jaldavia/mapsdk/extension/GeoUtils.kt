package com.jaldavia.mapsdk.extension

import android.content.Context
import com.mapbox.geojson.Point
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/** Geometry helpers of the map: bounding boxes, dp to pixels, and distances on the earth. */
class GeoUtils {

    /**
     * The south-west and north-east corners of the smallest box holding the points. An empty list
     * gives (0, 0) for both.
     */
    fun boundingBox(points: List<Point>): Pair<Point, Point> {
        if (points.isEmpty()) {
            return Pair(Point.fromLngLat(0.0, 0.0), Point.fromLngLat(0.0, 0.0))
        }
        var minLng = points[0].longitude()
        var maxLng = minLng
        var minLat = points[0].latitude()
        var maxLat = minLat
        for (point in points) {
            minLng = minOf(minLng, point.longitude())
            maxLng = maxOf(maxLng, point.longitude())
            minLat = minOf(minLat, point.latitude())
            maxLat = maxOf(maxLat, point.latitude())
        }
        return Pair(Point.fromLngLat(minLng, minLat), Point.fromLngLat(maxLng, maxLat))
    }

    /** The dp value in pixels at the context's screen density. */
    fun dpToPixels(context: Context, dp: Double): Double = dp * context.resources.displayMetrics.density

    /** The great-circle (haversine) distance between two points, in metres. */
    fun distanceMeters(from: Point, to: Point): Double {
        val lat1 = Math.toRadians(from.latitude())
        val lat2 = Math.toRadians(to.latitude())
        val dLat = lat2 - lat1
        val dLng = Math.toRadians(to.longitude() - from.longitude())
        val a = sin(dLat / 2) * sin(dLat / 2) + cos(lat1) * cos(lat2) * sin(dLng / 2) * sin(dLng / 2)
        return 2 * EARTH_RADIUS_METERS * asin(sqrt(a))
    }

    companion object {
        private const val EARTH_RADIUS_METERS = 6_371_008.8

        /** The change in latitude, in degrees, that spans diff metres north or south. */
        fun latitudeOffset(diff: Float): Double = Math.toDegrees(diff / EARTH_RADIUS_METERS)

        /** The change in longitude, in degrees, that spans diff metres east or west at the given latitude. */
        fun longitudeOffset(latitude: Double, diff: Float): Double =
            Math.toDegrees(diff / (EARTH_RADIUS_METERS * cos(Math.toRadians(latitude))))
    }
}
