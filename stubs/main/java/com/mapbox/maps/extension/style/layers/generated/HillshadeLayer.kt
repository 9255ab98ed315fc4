// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.PropertyValue
import com.mapbox.maps.extension.style.layers.properties.generated.*

class HillshadeLayer(override val layerId: String, val sourceId: String) : Layer() {
    // Unlike the library's HillshadeLayer, this stub has no hillshade-* paint setters, no property
    // getters and no hillshadeLayer DSL builder.
    override fun getType(): String = "hillshade"
    override fun sourceIdOrNull(): String? = sourceId

    override fun minZoom(value: Double): HillshadeLayer = apply { setProperty(PropertyValue("minzoom", value)) }
    fun maxZoom(value: Double): HillshadeLayer = apply { setProperty(PropertyValue("maxzoom", value)) }
    override fun visibility(value: Visibility): HillshadeLayer = apply { setProperty(PropertyValue("visibility", value)) }
    fun filter(value: Expression): HillshadeLayer = apply { setProperty(PropertyValue("filter", value)) }
}
