package com.jaldavia.mapsdk

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Two-stop linear sky gradient from `rgba(20, 24, 82, 1.0)` at stop `0`
 * to `rgba(0, 0, 0, 1.0)` at stop `1`.
 */
internal object AddSkyLayerGradientInterpolator : (Expression.InterpolatorBuilder) -> Unit {

    /** Two-stop linear gradient along the sky radial progress. */
    override fun invoke(builder: Expression.InterpolatorBuilder) {
        builder.run {
            // Order is fixed: interpolation type, input, then stop and color pairs. At progress
            // 0.5 the color is about rgba(10, 12, 41, 1.0).
            linear() // linear gradient between stops
            skyRadialProgress() // radial progress used for sky gradient
            literal(0L) // gradient start stop
            literal("rgba(20, 24, 82, 1.0)") // color at start stop
            literal(1L) // gradient end stop
            literal("rgba(0, 0, 0, 1.0)") // color at end stop
        }
    }
}
