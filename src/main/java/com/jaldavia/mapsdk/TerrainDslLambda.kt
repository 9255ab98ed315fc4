/*
 * Wraps an Expression as a terrain DSL block whose invocation sets the terrain exaggeration to
 * that expression.
 */
package com.jaldavia.mapsdk

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.terrain.generated.TerrainDslReceiver

private class TerrainDslLambda(
    private val expression: Expression
) : (TerrainDslReceiver) -> Unit {
    override fun invoke(terrainDsl: TerrainDslReceiver) {
        terrainDsl.exaggeration(expression)
    }
}
