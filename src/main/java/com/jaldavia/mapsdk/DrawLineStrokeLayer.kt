/*
 * Configures a Mapbox line layer as the outline of a drawn line, using stroke color, opacity and
 * blur and a width wider than the line itself.
 */
package com.jaldavia.mapsdk

import com.mapbox.maps.extension.style.layers.generated.LineLayerDsl
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin

class DrawLineStrokeLayer(
    private val strokeColor: Int?,
    private val lineWidth: Double,
    private val strokeWidth: Double,
    private val lineJoin: LineJoin,
    private val lineCap: LineCap,
    private val strokeOpacity: Double,
    private val strokeBlur: Double
) : (LineLayerDsl) -> Unit {
    override fun invoke(lineLayer: LineLayerDsl) {

        strokeColor?.let {
            lineLayer.lineColor(it)
        }

        // The stroke shows on both sides, so it counts twice: width 6 with stroke 2 gives 10.
        lineLayer.lineWidth(lineWidth + (strokeWidth * 2))
        lineLayer.lineJoin(lineJoin)
        lineLayer.lineCap(lineCap)
        lineLayer.lineOpacity(strokeOpacity)
        lineLayer.lineBlur(strokeBlur)
    }
}
