/*
 * Shared builder block that DrawParkingPolygonListLayer passes to Expression.eq, adding two
 * literal arguments.
 */
package com.jaldavia.mapsdk

import com.mapbox.maps.extension.style.expressions.generated.Expression

object DrawParkingPolygonListFilter : (Expression.ExpressionBuilder) -> Unit {
    override fun invoke(eq: Expression.ExpressionBuilder) {
        // The backslash stops Kotlin from reading the dollar sign as a string template.
        eq.literal("\$type")
        eq.literal("Polygon")
    }
}
