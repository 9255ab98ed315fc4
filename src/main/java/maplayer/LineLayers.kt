package maplayer

import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayerDsl
import com.mapbox.maps.extension.style.layers.generated.lineLayer

/** A new line layer on sourceId, configured by block. */
fun createLineLayer(layerId: String, sourceId: String, block: LineLayerDsl.() -> Unit): LineLayer =
    lineLayer(layerId, sourceId, block)
