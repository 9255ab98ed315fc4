// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps.extension.style.layers

import com.mapbox.bindgen.Value
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.extension.style.layers.generated.BackgroundLayer
import com.mapbox.maps.extension.style.layers.generated.CircleLayer
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.generated.HillshadeLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.SkyLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer

/** Adds the layer on top of the others. */
fun MapboxStyleManager.addLayer(layer: Layer) = layer.bindTo(this)

/** Adds the layer just above the layer with this id. */
fun MapboxStyleManager.addLayerAbove(layer: Layer, above: String?) = layer.bindTo(this, LayerPosition(above, null, null))

/** Adds the layer just below the layer with this id. */
fun MapboxStyleManager.addLayerBelow(layer: Layer, below: String?) = layer.bindTo(this, LayerPosition(null, below, null))

/** Adds the layer at this index of the draw order. */
fun MapboxStyleManager.addLayerAt(layer: Layer, index: Int?) = layer.bindTo(this, LayerPosition(null, null, index))

/**
 * The layer with this id as the Layer class of its type, bound to this style (its setters change
 * the style), or null when the style has no such layer.
 */
fun MapboxStyleManager.getLayer(layerId: String): Layer? {
    val props = getStyleLayerProperties(layerId).value?.contents as? Map<*, *> ?: return null
    val type = (props["type"] as? Value)?.contents as? String
    val source = ((props["source"] as? Value)?.contents as? String) ?: ""
    val layer: Layer? = when (type) {
        "background" -> BackgroundLayer(layerId)
        "circle" -> CircleLayer(layerId, source)
        "fill" -> FillLayer(layerId, source)
        "hillshade" -> HillshadeLayer(layerId, source)
        "line" -> LineLayer(layerId, source)
        "sky" -> SkyLayer(layerId)
        "symbol" -> SymbolLayer(layerId, source)
        else -> null
    }
    layer?.delegate = this
    return layer
}

/** The layer with this id if it is of type T, otherwise null. */
inline fun <reified T : Layer> MapboxStyleManager.getLayerAs(layerId: String): T? = getLayer(layerId) as? T

object LayerUtils {
    /** addLayer. */
    @JvmStatic
    fun addLayer(style: MapboxStyleManager, layer: Layer) = style.addLayer(layer)

    /** addLayerAbove. */
    @JvmStatic
    fun addLayerAbove(style: MapboxStyleManager, layer: Layer, above: String?) = style.addLayerAbove(layer, above)

    /** getLayer. */
    @JvmStatic
    fun getLayer(style: MapboxStyleManager, layerId: String): Layer? = style.getLayer(layerId)
}
