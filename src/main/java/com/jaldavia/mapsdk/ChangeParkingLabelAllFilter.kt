package com.jaldavia.mapsdk

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * `all` filter wrapping the `facility_type` equality check.
 */
internal object ChangeParkingLabelAllFilter : (Expression.ExpressionBuilder) -> Unit {

    /** Adds the `facility_type` equality to the `all` filter. */
    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.run {
            // Only one condition is added, so the "all" reduces to this single equality.
            eq(ChangeParkingLabelFacilityFilter)
        }
    }
}
