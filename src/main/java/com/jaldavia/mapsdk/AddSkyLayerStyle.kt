package com.jaldavia.mapsdk

import com.mapbox.maps.extension.style.expressions.dsl.generated.interpolate
import com.mapbox.maps.extension.style.layers.generated.SkyLayerDsl
import com.mapbox.maps.extension.style.layers.properties.generated.SkyType

/**
 * Applies the sky look to a [SkyLayerDsl].
 */
internal object AddSkyLayerStyle : (SkyLayerDsl) -> Unit {

    /** Configures sky type, gradient and related properties on [SkyLayerDsl]. */
    override fun invoke(layer: SkyLayerDsl) {
        layer.run {
            skyType(SkyType.GRADIENT)
            skyAtmosphereSunIntensity(0.0)
            skyAtmosphereSun(listOf(0.0, 90.0))
            // The gradient comes from the shared AddSkyLayerGradientInterpolator object, so
            // editing its stops or colors changes this layer without touching this file.
            skyGradient( // sky gradient
                interpolate(AddSkyLayerGradientInterpolator)
            )
            skyGradientCenter(listOf(0.0, 90.0))
            skyOpacity(0.5)
        }
    }
}
