package com.jaldavia.mapsdk

import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Operands of a "less than" check: distance to [centerPoint] against
 * [MapConfig.PARKING_CIRCLE_RADIUS_METER].
 */
internal class ChangeParkingLabelExpressionType(
    private val centerPoint: Point?
) : (Expression.ExpressionBuilder) -> Unit {

    /** Adds the distance operand when [centerPoint] is set (else the radius, so the check is false), then the radius. */
    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.run {
            centerPoint?.let {
                distance(
                    it
                )
            } ?: literal(MapConfig.PARKING_CIRCLE_RADIUS_METER.toDouble())
            literal(MapConfig.PARKING_CIRCLE_RADIUS_METER.toDouble()) // radius
        }
    }
}
