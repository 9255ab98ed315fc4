package com.jaldavia.mapsdk

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Resolves the `name` feature property for parking labels.
 */
internal object ChangeParkingLabelNameGetter : (Expression.ExpressionBuilder) -> Unit {

    /** Reads the `name` property. */
    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.run {
            // Same literal as ChangeParkingLabelFallbackNameGetter, so both getters read the same
            // key.
            literal("name") // name
        }
    }
}
