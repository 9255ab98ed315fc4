/*
 * Creates a Mapbox SymbolLayer on a source, then applies the configuring block.
 */
package app.maplayer

import com.mapbox.maps.extension.style.layers.generated.SymbolLayer

fun symbolLayer(layerId: String, sourceId: String, block: SymbolLayer.() -> Unit): SymbolLayer =
    SymbolLayer(layerId, sourceId).apply(block)
