/*
 * Creates a Mapbox LineLayer on a source, then applies the configuring block.
 */
package app.maplayer

import com.mapbox.maps.extension.style.layers.generated.LineLayer

fun lineLayer(layerId: String, sourceId: String, block: LineLayer.() -> Unit): LineLayer =
    LineLayer(layerId, sourceId).apply(block)
