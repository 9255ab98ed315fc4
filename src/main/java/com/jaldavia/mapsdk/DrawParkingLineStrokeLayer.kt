/*
 * Styles a parking line's outline layer: the inner line width plus a stroke on each side, in the
 * stroke color, opacity and blur, hidden below the parking minimum zoom.
 */
package com.jaldavia.mapsdk

import com.mapbox.maps.extension.style.layers.generated.LineLayerDsl
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin

class DrawParkingLineStrokeLayer(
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
        // The stroke is added on both sides: width 4 with stroke 1.5 gives 7.
        lineLayer.lineWidth(lineWidth + (strokeWidth * 2))
        lineLayer.lineJoin(lineJoin)
        lineLayer.lineCap(lineCap)
        lineLayer.lineOpacity(strokeOpacity)
        lineLayer.lineBlur(strokeBlur)
        lineLayer.minZoom(MapConfig.PARKING_MIN_ZOOM_LEVEL.toDouble())
    }
}
