// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps.plugin.attribution

import com.mapbox.maps.MapView

object AttributionUtils {
    /** The attribution of the map view. */
    @JvmStatic
    fun getAttribution(mapView: MapView): AttributionPlugin = mapView.getPlugin("MAPBOX_ATTRIBUTION_PLUGIN_ID") as AttributionPlugin
}
