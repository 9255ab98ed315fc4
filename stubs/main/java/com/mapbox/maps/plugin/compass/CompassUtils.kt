// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps.plugin.compass

import com.mapbox.maps.MapView

object CompassUtils {
    /** The compass of the map view. */
    @JvmStatic
    fun getCompass(mapView: MapView): CompassPlugin = mapView.getPlugin("MAPBOX_COMPASS_PLUGIN_ID") as CompassPlugin
}
