package com.jaldavia.mapsdk

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Compares `facility_type` with the parking label facility type.
 */
internal object ChangeParkingLabelFacilityFilter : (Expression.ExpressionBuilder) -> Unit {

    /** Operands of the `facility_type` comparison. */
    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.run {
            // Matches the operands of AddParkingDetailLabelFacilityFilter; they are separate
            // objects, so each must be edited on its own.
            literal("facility_type") // left operand
            literal("8") // right operand
        }
    }
}
