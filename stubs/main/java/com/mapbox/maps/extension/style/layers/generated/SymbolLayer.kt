// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.PropertyValue
import com.mapbox.maps.extension.style.layers.properties.generated.*

interface SymbolLayerDsl {
    /** Sets minzoom. */
    fun minZoom(value: Double): SymbolLayerDsl
    /** Sets maxzoom. */
    fun maxZoom(value: Double): SymbolLayerDsl
    /** Sets visibility. */
    fun visibility(value: Visibility): SymbolLayerDsl
    /** Sets filter. */
    fun filter(value: Expression): SymbolLayerDsl
    /** Sets icon-image. */
    fun iconImage(value: String): SymbolLayerDsl
    /** Sets icon-allow-overlap. */
    fun iconAllowOverlap(value: Boolean): SymbolLayerDsl
    /** Sets icon-anchor. */
    fun iconAnchor(value: IconAnchor): SymbolLayerDsl
    /** Sets icon-size. */
    fun iconSize(value: Double): SymbolLayerDsl
    /** Sets icon-size. */
    fun iconSize(value: Expression): SymbolLayerDsl
    /** Sets icon-rotation-alignment. */
    fun iconRotationAlignment(value: IconRotationAlignment): SymbolLayerDsl
    /** Sets icon-text-fit. */
    fun iconTextFit(value: IconTextFit): SymbolLayerDsl
    /** Sets icon-image. */
    fun iconImage(value: Expression): SymbolLayerDsl
    /** Sets symbol-placement. */
    fun symbolPlacement(value: SymbolPlacement): SymbolLayerDsl
    /** Sets icon-translate. */
    fun iconTranslate(value: List<Double>): SymbolLayerDsl
}

/**
 * Visibility is the only property that can be read back here, while the library's SymbolLayer has
 * a getter for every property, such as textField or iconSize. Setters such as text-font and
 * text-anchor are absent. Every text-* setter, plus iconIgnorePlacement, iconOffset, iconOpacity
 * and iconRotate, sits outside SymbolLayerDsl, so a symbolLayer block cannot call them, while the
 * library's DSL declares them.
 */
class SymbolLayer(override val layerId: String, val sourceId: String) : Layer(), SymbolLayerDsl {
    override fun getType(): String = "symbol"
    override fun sourceIdOrNull(): String? = sourceId

    override fun minZoom(value: Double): SymbolLayer = apply { setProperty(PropertyValue("minzoom", value)) }
    override fun maxZoom(value: Double): SymbolLayer = apply { setProperty(PropertyValue("maxzoom", value)) }
    override fun visibility(value: Visibility): SymbolLayer = apply { setProperty(PropertyValue("visibility", value)) }
    override fun filter(value: Expression): SymbolLayer = apply { setProperty(PropertyValue("filter", value)) }
    override fun iconImage(value: String): SymbolLayer = apply { setProperty(PropertyValue("icon-image", value)) }
    override fun iconAllowOverlap(value: Boolean): SymbolLayer = apply { setProperty(PropertyValue("icon-allow-overlap", value)) }
    override fun iconAnchor(value: IconAnchor): SymbolLayer = apply { setProperty(PropertyValue("icon-anchor", value)) }
    override fun iconSize(value: Double): SymbolLayer = apply { setProperty(PropertyValue("icon-size", value)) }
    override fun iconSize(value: Expression): SymbolLayer = apply { setProperty(PropertyValue("icon-size", value)) }
    override fun iconRotationAlignment(value: IconRotationAlignment): SymbolLayer = apply { setProperty(PropertyValue("icon-rotation-alignment", value)) }
    override fun iconTextFit(value: IconTextFit): SymbolLayer = apply { setProperty(PropertyValue("icon-text-fit", value)) }
    override fun iconImage(value: Expression): SymbolLayer = apply { setProperty(PropertyValue("icon-image", value)) }
    override fun symbolPlacement(value: SymbolPlacement): SymbolLayer = apply { setProperty(PropertyValue("symbol-placement", value)) }
    override fun iconTranslate(value: List<Double>): SymbolLayer = apply { setProperty(PropertyValue("icon-translate", value)) }
    /** Sets icon-ignore-placement. */
    fun iconIgnorePlacement(value: Boolean): SymbolLayer = apply { setProperty(PropertyValue("icon-ignore-placement", value)) }
    /** Sets icon-offset. */
    fun iconOffset(value: List<Double>): SymbolLayer = apply { setProperty(PropertyValue("icon-offset", value)) }
    /** Sets text-field. */
    fun textField(value: Expression): SymbolLayer = apply { setProperty(PropertyValue("text-field", value)) }
    /** Sets text-offset. */
    fun textOffset(value: List<Double>): SymbolLayer = apply { setProperty(PropertyValue("text-offset", value)) }
    /** Sets text-allow-overlap. */
    fun textAllowOverlap(value: Boolean): SymbolLayer = apply { setProperty(PropertyValue("text-allow-overlap", value)) }
    /** Sets text-ignore-placement. */
    fun textIgnorePlacement(value: Boolean): SymbolLayer = apply { setProperty(PropertyValue("text-ignore-placement", value)) }
    /** Sets text-color. */
    fun textColor(value: Int): SymbolLayer = apply { setProperty(PropertyValue("text-color", Expression.color(value))) }
    /** Sets text-size. */
    fun textSize(value: Double): SymbolLayer = apply { setProperty(PropertyValue("text-size", value)) }
    /** Sets icon-text-fit-padding. */
    fun iconTextFitPadding(value: List<Double>): SymbolLayer = apply { setProperty(PropertyValue("icon-text-fit-padding", value)) }
    /** Sets icon-opacity. */
    fun iconOpacity(value: Double): SymbolLayer = apply { setProperty(PropertyValue("icon-opacity", value)) }
    /** Sets text-size. */
    fun textSize(value: Expression): SymbolLayer = apply { setProperty(PropertyValue("text-size", value)) }
    /** Sets text-color. */
    fun textColor(value: Expression): SymbolLayer = apply { setProperty(PropertyValue("text-color", value)) }
    /** Sets text-halo-color. */
    fun textHaloColor(value: Expression): SymbolLayer = apply { setProperty(PropertyValue("text-halo-color", value)) }
    /** Sets text-halo-color. */
    fun textHaloColor(value: Int): SymbolLayer = apply { setProperty(PropertyValue("text-halo-color", Expression.color(value))) }
    /** Sets text-halo-width. */
    fun textHaloWidth(value: Double): SymbolLayer = apply { setProperty(PropertyValue("text-halo-width", value)) }
    /** Sets icon-rotate. */
    fun iconRotate(value: Expression): SymbolLayer = apply { setProperty(PropertyValue("icon-rotate", value)) }
    /** The visibility property. */
    val visibility: Visibility? get() = (getPropertyValue("visibility")?.contents as? String)?.let { s -> Visibility.values().firstOrNull { it.value == s } }
}
