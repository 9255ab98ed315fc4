package com.jaldavia.mapsdk

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Resolves the `name` feature property for parking labels.
 */
internal object ChangeParkingLabelFallbackNameGetter : (Expression.ExpressionBuilder) -> Unit {

    /** Reads the `name` property. */
    override fun invoke(builder: Expression.ExpressionBuilder) {
        builder.run {
            // Identical to ChangeParkingLabelNameGetter; both emit only the string literal "name".
            literal("name") // name
        }
    }
}
