package com.jaldavia.mapsdk

/**
 * Zoom levels and distances the parking and HD map layers share.
 */
object MapConfig {
    /** Parking lot layers (outline, markers, floor overlays) appear from this zoom. */
    const val PARKING_MIN_ZOOM_LEVEL = 16

    /** Parking labels appear from this zoom. */
    const val PARKING_LABEL_MIN_ZOOM_LEVEL = 17

    /** Radius of the circle drawn around a parking lot's centre, and of the label distance check. */
    const val PARKING_CIRCLE_RADIUS_METER = 500

    /** The HD map style is used from this zoom up. */
    const val HDMAP_MINZOOM = 17
}
