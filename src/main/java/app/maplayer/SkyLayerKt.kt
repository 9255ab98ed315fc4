/*
 * Creates a Mapbox SkyLayer by id, then applies the configuring block.
 */
package app.maplayer

import com.mapbox.maps.extension.style.layers.generated.SkyLayer

fun skyLayer(layerId: String, block: SkyLayer.() -> Unit): SkyLayer = SkyLayer(layerId).apply(block)
