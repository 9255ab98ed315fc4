package com.jaldavia.mapsdk

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Filters the parking detail label layer by `facility_type`.
 */
internal object AddParkingDetailLabelFacilityFilter : (Expression.ExpressionBuilder) -> Unit {

    /** Filters label features by `facility_type`. */
    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.run {
            // Same key as the APT label filter, but compared against "8" instead of "11".
            literal("facility_type") // left operand
            literal("8") // right operand
        }
    }
}
