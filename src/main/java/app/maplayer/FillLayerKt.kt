/*
 * Creates a Mapbox FillLayer from a layer id and a source id, then applies the configuring block
 * and returns the layer.
 */
package app.maplayer

import com.mapbox.maps.extension.style.layers.generated.FillLayer

fun fillLayer(layerId: String, sourceId: String, block: FillLayer.() -> Unit): FillLayer =
    com.mapbox.maps.extension.style.layers.generated.FillLayer(
        layerId,
        sourceId
    ).apply(block)
