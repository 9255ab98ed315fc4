/*
 * A reusable styling block for a Mapbox line layer: an instance captures color, width, join, cap,
 * opacity and blur, and when the layer DSL invokes it, those values are applied to the layer.
 */
package com.jaldavia.mapsdk

import com.mapbox.maps.extension.style.layers.generated.LineLayerDsl
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin

class DrawLineLineLayer(
    private val lineColor: Int?,
    private val lineWidth: Double,
    private val lineJoin: LineJoin,
    private val lineCap: LineCap,
    private val lineOpacity: Double,
    private val lineBlur: Double
) : (LineLayerDsl) -> Unit {
    override fun invoke(lineLayer: LineLayerDsl) {
        // A null color leaves the layer's default color in place.
        lineColor?.let {
            lineLayer.lineColor(it)
        }
        lineLayer.lineWidth(lineWidth)
        lineLayer.lineJoin(lineJoin)
        lineLayer.lineCap(lineCap)
        lineLayer.lineOpacity(lineOpacity)
        lineLayer.lineBlur(lineBlur)
    }
}
