package com.jaldavia.mapsdk

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Filters the APT label layer by `facility_type`.
 */
internal object AddParkingDetailAptLabelFacilityFilter : (Expression.ExpressionBuilder) -> Unit {

    /** Filters APT label features by `facility_type`. */
    override fun invoke(builder: Expression.ExpressionBuilder) {
        // Key first, then value; the value is passed as the string "11", not as a number.
        builder.run {
            literal("facility_type") // left operand
            literal("11") // right operand
        }
    }
}
