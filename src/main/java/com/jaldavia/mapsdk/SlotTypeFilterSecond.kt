package com.jaldavia.mapsdk

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Adds the same two arguments as SlotTypeFilterFirst, in the same order, so the two filters build
 * identical arguments.
 */
object SlotTypeFilterSecond : (Expression.ExpressionBuilder) -> Unit {
    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.get {
            literal("type")
        }
        builder.literal("slot")
    }
}
