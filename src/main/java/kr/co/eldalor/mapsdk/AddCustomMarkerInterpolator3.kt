/*
 * Configures a Mapbox zoom interpolator: exponential base 1.0 (linear), single stop at zoom 11
 * yielding 1.0, so output stays 1.0.
 */
package kr.co.eldalor.mapsdk

import com.mapbox.maps.extension.style.expressions.generated.Expression.InterpolatorBuilder

object AddCustomMarkerInterpolator3: (InterpolatorBuilder) -> Unit {
    override fun invoke(expression: InterpolatorBuilder) {
        expression.exponential(1.0)
        expression.zoom()
        expression.stop(11.0, 1.0)
    }
}
