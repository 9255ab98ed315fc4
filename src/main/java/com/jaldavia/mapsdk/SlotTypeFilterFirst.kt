/*
 * Adds two arguments to an expression builder: a get of the feature's "type" property, then the
 * literal string "slot".
 */
package com.jaldavia.mapsdk

import com.mapbox.maps.extension.style.expressions.generated.Expression

object SlotTypeFilterFirst : (Expression.ExpressionBuilder) -> Unit {
    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.get { literal("type") }
        builder.literal("slot")
    }
}
