// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.PropertyValue
import com.mapbox.maps.extension.style.layers.properties.generated.*

interface LineLayerDsl {
    /** Sets minzoom. */
    fun minZoom(value: Double): LineLayerDsl
    /** Sets maxzoom. */
    fun maxZoom(value: Double): LineLayerDsl
    /** Sets visibility. */
    fun visibility(value: Visibility): LineLayerDsl
    /** Sets filter. */
    fun filter(value: Expression): LineLayerDsl
    /** Sets line-color. */
    fun lineColor(value: Int): LineLayerDsl
    /** Sets line-color. */
    fun lineColor(value: Expression): LineLayerDsl
    /** Sets line-width. */
    fun lineWidth(value: Double): LineLayerDsl
    /** Sets line-width. */
    fun lineWidth(value: Expression): LineLayerDsl
    /** Sets line-join. */
    fun lineJoin(value: LineJoin): LineLayerDsl
    /** Sets line-cap. */
    fun lineCap(value: LineCap): LineLayerDsl
    /** Sets line-opacity. */
    fun lineOpacity(value: Double): LineLayerDsl
    /** Sets line-blur. */
    fun lineBlur(value: Double): LineLayerDsl
    /** Sets line-pattern. */
    fun linePattern(value: String): LineLayerDsl
}

/**
 * Unlike the library's LineLayer, this stub reads no property back and lacks setters such as
 * line-offset and line-translate. lineGradient, lineDasharray, lineGapWidth and the Expression
 * forms of lineOpacity and lineBlur are absent from LineLayerDsl, so a lineLayer block cannot call
 * them, while the library's DSL declares them.
 */
class LineLayer(override val layerId: String, val sourceId: String) : Layer(), LineLayerDsl {
    override fun getType(): String = "line"
    override fun sourceIdOrNull(): String? = sourceId

    override fun minZoom(value: Double): LineLayer = apply { setProperty(PropertyValue("minzoom", value)) }
    override fun maxZoom(value: Double): LineLayer = apply { setProperty(PropertyValue("maxzoom", value)) }
    override fun visibility(value: Visibility): LineLayer = apply { setProperty(PropertyValue("visibility", value)) }
    override fun filter(value: Expression): LineLayer = apply { setProperty(PropertyValue("filter", value)) }
    override fun lineColor(value: Int): LineLayer = apply { setProperty(PropertyValue("line-color", Expression.color(value))) }
    override fun lineColor(value: Expression): LineLayer = apply { setProperty(PropertyValue("line-color", value)) }
    override fun lineWidth(value: Double): LineLayer = apply { setProperty(PropertyValue("line-width", value)) }
    override fun lineWidth(value: Expression): LineLayer = apply { setProperty(PropertyValue("line-width", value)) }
    override fun lineJoin(value: LineJoin): LineLayer = apply { setProperty(PropertyValue("line-join", value)) }
    override fun lineCap(value: LineCap): LineLayer = apply { setProperty(PropertyValue("line-cap", value)) }
    override fun lineOpacity(value: Double): LineLayer = apply { setProperty(PropertyValue("line-opacity", value)) }
    override fun lineBlur(value: Double): LineLayer = apply { setProperty(PropertyValue("line-blur", value)) }
    override fun linePattern(value: String): LineLayer = apply { setProperty(PropertyValue("line-pattern", value)) }
    /** Sets line-gradient (needs a source with lineMetrics). */
    fun lineGradient(value: Expression): LineLayer = apply { setProperty(PropertyValue("line-gradient", value)) }
    /** Sets line-dasharray. */
    fun lineDasharray(value: List<Double>): LineLayer = apply { setProperty(PropertyValue("line-dasharray", value)) }
    /** Sets line-opacity. */
    fun lineOpacity(value: Expression): LineLayer = apply { setProperty(PropertyValue("line-opacity", value)) }
    /** Sets line-blur. */
    fun lineBlur(value: Expression): LineLayer = apply { setProperty(PropertyValue("line-blur", value)) }
    /** Sets line-gap-width. */
    fun lineGapWidth(value: Expression): LineLayer = apply { setProperty(PropertyValue("line-gap-width", value)) }
}
