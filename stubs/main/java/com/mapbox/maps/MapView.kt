// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.mapbox.maps.plugin.attribution.AttributionPlugin
import com.mapbox.maps.plugin.compass.CompassPlugin
import com.mapbox.maps.plugin.logo.LogoPlugin
import com.mapbox.maps.plugin.scalebar.ScaleBarPlugin

/**
 * The map view: an empty FrameLayout (nothing is drawn) that owns a MapboxMap and its plugins and
 * passes its size on to the map.
 */
open class MapView : FrameLayout {
    private val map = MapboxMap()
    internal val compassPlugin = CompassPlugin()
    internal val logoPlugin = LogoPlugin()
    internal val attributionPlugin = AttributionPlugin()
    private val scaleBarPlugin = ScaleBarPlugin()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, mapInitOptions: MapInitOptions) : super(context)

    val mapboxMap: MapboxMap
        @JvmName("mapboxMapInstance") get() = map

    fun getMapboxMap(): MapboxMap = map

    /** A plugin by id ("MAPBOX_SCALEBAR_PLUGIN_ID", ...), or null for an id this map has no plugin for. */
    fun getPlugin(id: String): Any? = when (id) {
        "MAPBOX_SCALEBAR_PLUGIN_ID" -> scaleBarPlugin
        "MAPBOX_COMPASS_PLUGIN_ID" -> compassPlugin
        "MAPBOX_LOGO_PLUGIN_ID" -> logoPlugin
        "MAPBOX_ATTRIBUTION_PLUGIN_ID" -> attributionPlugin
        "MAPBOX_GESTURES_PLUGIN_ID" -> map.gesturesPlugin
        "MAPBOX_CAMERA_PLUGIN_ID" -> map.cameraPlugin
        else -> null
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        map.width = w
        map.height = h
    }

    open fun onStart() {}

    open fun onStop() {}

    open fun onLowMemory() {}

    open fun onDestroy() {}
}
