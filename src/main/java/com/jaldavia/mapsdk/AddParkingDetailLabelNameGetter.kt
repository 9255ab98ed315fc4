package com.jaldavia.mapsdk

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Resolves the `name` feature property for the parking detail label layer.
 */
internal object AddParkingDetailLabelNameGetter : (Expression.ExpressionBuilder) -> Unit {

    /** Reads the `name` property for label symbols. */
    override fun invoke(builder: Expression.ExpressionBuilder) {
        // Same single "name" literal as the APT label getter; changing one does not change the
        // other.
        builder.run {
            literal("name") // name
        }
    }
}
