/*
 * Creates a Mapbox CircleLayer bound to a source, then applies the configuring block.
 */
package app.maplayer

import com.mapbox.maps.extension.style.layers.generated.CircleLayer

fun circleLayer(layerId: String, sourceId: String, block: CircleLayer.() -> Unit): CircleLayer =
    CircleLayer(layerId, sourceId).apply(block)
