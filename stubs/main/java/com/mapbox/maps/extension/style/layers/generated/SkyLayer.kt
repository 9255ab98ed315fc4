// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.PropertyValue
import com.mapbox.maps.extension.style.layers.properties.generated.*

interface SkyLayerDsl {
    /** Sets minzoom. */
    fun minZoom(value: Double): SkyLayerDsl
    /** Sets maxzoom. */
    fun maxZoom(value: Double): SkyLayerDsl
    /** Sets visibility. */
    fun visibility(value: Visibility): SkyLayerDsl
    /** Sets filter. */
    fun filter(value: Expression): SkyLayerDsl
    /** Sets sky-type. */
    fun skyType(value: SkyType): SkyLayerDsl
    /** Sets sky-atmosphere-sun-intensity. */
    fun skyAtmosphereSunIntensity(value: Double): SkyLayerDsl
    /** Sets sky-atmosphere-sun. */
    fun skyAtmosphereSun(value: List<Double>): SkyLayerDsl
    /** Sets sky-gradient. */
    fun skyGradient(value: Expression): SkyLayerDsl
    /** Sets sky-gradient-center. */
    fun skyGradientCenter(value: List<Double>): SkyLayerDsl
    /** Sets sky-opacity. */
    fun skyOpacity(value: Double): SkyLayerDsl
}

/**
 * Unlike the library's SkyLayer, this stub has no property getters and no skyLayer DSL builder, so
 * SkyLayerDsl is reached only through a SkyLayer instance, and sky-opacity takes only a Double
 * here.
 */
class SkyLayer(override val layerId: String) : Layer(), SkyLayerDsl {
    override fun getType(): String = "sky"

    override fun minZoom(value: Double): SkyLayer = apply { setProperty(PropertyValue("minzoom", value)) }
    override fun maxZoom(value: Double): SkyLayer = apply { setProperty(PropertyValue("maxzoom", value)) }
    override fun visibility(value: Visibility): SkyLayer = apply { setProperty(PropertyValue("visibility", value)) }
    override fun filter(value: Expression): SkyLayer = apply { setProperty(PropertyValue("filter", value)) }
    override fun skyType(value: SkyType): SkyLayer = apply { setProperty(PropertyValue("sky-type", value)) }
    override fun skyAtmosphereSunIntensity(value: Double): SkyLayer = apply { setProperty(PropertyValue("sky-atmosphere-sun-intensity", value)) }
    override fun skyAtmosphereSun(value: List<Double>): SkyLayer = apply { setProperty(PropertyValue("sky-atmosphere-sun", value)) }
    override fun skyGradient(value: Expression): SkyLayer = apply { setProperty(PropertyValue("sky-gradient", value)) }
    override fun skyGradientCenter(value: List<Double>): SkyLayer = apply { setProperty(PropertyValue("sky-gradient-center", value)) }
    override fun skyOpacity(value: Double): SkyLayer = apply { setProperty(PropertyValue("sky-opacity", value)) }
}
