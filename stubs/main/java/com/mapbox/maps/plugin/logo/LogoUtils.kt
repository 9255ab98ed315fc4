// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps.plugin.logo

import com.mapbox.maps.MapView

object LogoUtils {
    /** The logo of the map view. */
    @JvmStatic
    fun getLogo(mapView: MapView): LogoPlugin = mapView.getPlugin("MAPBOX_LOGO_PLUGIN_ID") as LogoPlugin
}
