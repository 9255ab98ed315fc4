// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps.extension.style.terrain.generated

import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxStyleException
import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.extension.style.expressions.generated.Expression

interface TerrainDslReceiver {
    fun exaggeration(exaggeration: Expression): TerrainDslReceiver
}

/** Terrain drawn from a raster-dem source, with its exaggeration. */
class Terrain(val sourceId: String) : TerrainDslReceiver {
    private var exaggeration: Value? = null

    override fun exaggeration(exaggeration: Expression): Terrain = apply { this.exaggeration = exaggeration }

    internal fun toValue(): Value {
        val props = HashMap<String, Value>()
        props["source"] = Value(sourceId)
        exaggeration?.let { props["exaggeration"] = it }
        return Value(props)
    }
}

fun terrain(sourceId: String, block: TerrainDslReceiver.() -> Unit = {}): Terrain = Terrain(sourceId).apply(block)

fun MapboxStyleManager.setTerrain(terrain: Terrain) {
    setStyleTerrain(terrain.toValue()).error?.let { throw MapboxStyleException("Set terrain failed: $it") }
}
