// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps.plugin.gestures

import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap

object GesturesUtils {
    /** Adds a map click listener. */
    @JvmStatic
    fun addOnMapClickListener(mapboxMap: MapboxMap, listener: OnMapClickListener) = mapboxMap.gesturesPlugin.addOnMapClickListener(listener)

    /** Adds a move listener. */
    @JvmStatic
    fun addOnMoveListener(mapboxMap: MapboxMap, listener: OnMoveListener) = mapboxMap.gesturesPlugin.addOnMoveListener(listener)

    /** The gestures of the map view. */
    @JvmStatic
    fun getGestures(mapView: MapView): GesturesPlugin = mapView.getPlugin("MAPBOX_GESTURES_PLUGIN_ID") as GesturesPlugin

    /** Removes a move listener. */
    @JvmStatic
    fun removeOnMoveListener(mapboxMap: MapboxMap, listener: OnMoveListener) = mapboxMap.gesturesPlugin.removeOnMoveListener(listener)
}
