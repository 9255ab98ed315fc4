/*
 * Configures a Mapbox line layer that paints a parking line with a repeated image named by imageId
 * instead of a color, hidden below the parking minimum zoom.
 */
package com.jaldavia.mapsdk

import com.mapbox.maps.extension.style.layers.generated.LineLayerDsl
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin

class DrawParkingLinePatternLayer(
    private val patternSize: Double,
    private val lineJoin: LineJoin,
    private val lineCap: LineCap,
    private val lineOpacity: Double,
    private val lineBlur: Double,
    private val imageId: String
) : (LineLayerDsl) -> Unit {
    override fun invoke(lineLayer: LineLayerDsl) {
        // patternSize is used as the line width; no color is set because the image paints the
        // line.
        lineLayer.lineWidth(patternSize)
        lineLayer.lineJoin(lineJoin)
        lineLayer.lineCap(lineCap)
        lineLayer.lineOpacity(lineOpacity)
        lineLayer.lineBlur(lineBlur)
        lineLayer.minZoom(MapConfig.PARKING_MIN_ZOOM_LEVEL.toDouble())
        lineLayer.linePattern(imageId)
    }
}
