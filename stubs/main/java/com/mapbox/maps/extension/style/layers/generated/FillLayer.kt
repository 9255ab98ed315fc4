// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.PropertyValue
import com.mapbox.maps.extension.style.layers.properties.generated.*

interface FillLayerDsl {
    /** Sets minzoom. */
    fun minZoom(value: Double): FillLayerDsl
    /** Sets maxzoom. */
    fun maxZoom(value: Double): FillLayerDsl
    /** Sets visibility. */
    fun visibility(value: Visibility): FillLayerDsl
    /** Sets filter. */
    fun filter(value: Expression): FillLayerDsl
    /** Sets fill-color. */
    fun fillColor(value: Int): FillLayerDsl
    /** Sets fill-color. */
    fun fillColor(value: String): FillLayerDsl
    /** Sets fill-color. */
    fun fillColor(value: Expression): FillLayerDsl
    /** Sets fill-opacity. */
    fun fillOpacity(value: Double): FillLayerDsl
    /** Sets fill-outline-color. */
    fun fillOutlineColor(value: Int): FillLayerDsl
    /** Sets fill-outline-color. */
    fun fillOutlineColor(value: String): FillLayerDsl
}

/**
 * Unlike the library's FillLayer, this stub reads no property back and lacks setters such as
 * fill-pattern and fill-antialias. The Expression forms of fillOpacity and fillZOffset sit outside
 * FillLayerDsl, so a fillLayer block cannot call them, while the library's DSL declares them.
 */
class FillLayer(override val layerId: String, val sourceId: String) : Layer(), FillLayerDsl {
    override fun getType(): String = "fill"
    override fun sourceIdOrNull(): String? = sourceId

    override fun minZoom(value: Double): FillLayer = apply { setProperty(PropertyValue("minzoom", value)) }
    override fun maxZoom(value: Double): FillLayer = apply { setProperty(PropertyValue("maxzoom", value)) }
    override fun visibility(value: Visibility): FillLayer = apply { setProperty(PropertyValue("visibility", value)) }
    override fun filter(value: Expression): FillLayer = apply { setProperty(PropertyValue("filter", value)) }
    override fun fillColor(value: Int): FillLayer = apply { setProperty(PropertyValue("fill-color", Expression.color(value))) }
    override fun fillColor(value: String): FillLayer = apply { setProperty(PropertyValue("fill-color", value)) }
    override fun fillColor(value: Expression): FillLayer = apply { setProperty(PropertyValue("fill-color", value)) }
    override fun fillOpacity(value: Double): FillLayer = apply { setProperty(PropertyValue("fill-opacity", value)) }
    override fun fillOutlineColor(value: Int): FillLayer = apply { setProperty(PropertyValue("fill-outline-color", Expression.color(value))) }
    override fun fillOutlineColor(value: String): FillLayer = apply { setProperty(PropertyValue("fill-outline-color", value)) }
    /** Sets fill-opacity. */
    fun fillOpacity(value: Expression): FillLayer = apply { setProperty(PropertyValue("fill-opacity", value)) }
    /** Sets fill-z-offset. */
    fun fillZOffset(value: Expression): FillLayer = apply { setProperty(PropertyValue("fill-z-offset", value)) }
}
