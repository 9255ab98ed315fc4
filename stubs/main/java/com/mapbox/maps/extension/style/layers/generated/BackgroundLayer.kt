// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.PropertyValue
import com.mapbox.maps.extension.style.layers.properties.generated.*

interface BackgroundLayerDsl {
    /** Sets minzoom. */
    fun minZoom(value: Double): BackgroundLayerDsl
    /** Sets maxzoom. */
    fun maxZoom(value: Double): BackgroundLayerDsl
    /** Sets visibility. */
    fun visibility(value: Visibility): BackgroundLayerDsl
    /** Sets filter. */
    fun filter(value: Expression): BackgroundLayerDsl
}

/**
 * Only minzoom, maxzoom, visibility, filter, background-color and background-opacity can be set
 * here, and nothing can be read back, while the library's BackgroundLayer also sets
 * background-pattern and has a getter for each property.
 */
class BackgroundLayer(override val layerId: String) : Layer(), BackgroundLayerDsl {
    override fun getType(): String = "background"

    override fun minZoom(value: Double): BackgroundLayer = apply { setProperty(PropertyValue("minzoom", value)) }
    override fun maxZoom(value: Double): BackgroundLayer = apply { setProperty(PropertyValue("maxzoom", value)) }
    override fun visibility(value: Visibility): BackgroundLayer = apply { setProperty(PropertyValue("visibility", value)) }
    override fun filter(value: Expression): BackgroundLayer = apply { setProperty(PropertyValue("filter", value)) }
    /** Sets background-color. */
    fun backgroundColor(value: Int): BackgroundLayer = apply { setProperty(PropertyValue("background-color", Expression.color(value))) }
    /** Sets background-opacity. */
    fun backgroundOpacity(value: Double): BackgroundLayer = apply { setProperty(PropertyValue("background-opacity", value)) }
}
