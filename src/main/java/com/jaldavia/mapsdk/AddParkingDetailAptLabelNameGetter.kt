package com.jaldavia.mapsdk

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Resolves the `name` feature property for the APT label layer.
 */
internal object AddParkingDetailAptLabelNameGetter : (Expression.ExpressionBuilder) -> Unit {

    /** Reads the `name` property for APT label symbols. */
    override fun invoke(builder: Expression.ExpressionBuilder) {
        // Emits only the single string literal "name"; nothing else is added to the builder.
        builder.run {
            literal("name") // name
        }
    }
}
