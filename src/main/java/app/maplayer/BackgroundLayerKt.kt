/*
 * Creates a Mapbox BackgroundLayer by id, then applies the configuring block.
 */
package app.maplayer

import com.mapbox.maps.extension.style.layers.generated.BackgroundLayer

fun backgroundLayer(layerId: String, block: BackgroundLayer.() -> Unit): BackgroundLayer =
    BackgroundLayer(layerId).apply(block)
