package com.jaldavia.mapsdk.utils

import com.mapbox.common.location.Location

/**
 * The device locations observed for the map's location telemetry while observing runs; stop
 * drops them.
 */
object LocationDataManager {
    private const val MAX_LOCATIONS = 100

    private val locations = ArrayDeque<Location>()

    /** Keeps the newest MAX_LOCATIONS locations. */
    @Synchronized
    fun addLocation(location: Location) {
        if (locations.size == MAX_LOCATIONS) locations.removeFirst()
        locations.addLast(location)
    }

    @Synchronized
    fun stop() {
        locations.clear()
    }
}
