package com.jaldavia.mapsdk

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Filters floor fill polygons by `type` == `floor`.
 */
internal object AddParkingDetailBackgroundFloorTypeFilter : (Expression.ExpressionBuilder) -> Unit {

    /** Filters floor polygons using the `type` == floor comparison. */
    override fun invoke(builder: Expression.ExpressionBuilder) {
        // Two operands in fixed order: the key "type", then the string value "floor".
        builder.run {
            literal("type") // left operand
            literal("floor") // right operand
        }
    }
}
