/*
 * Applies solid line styling to a Mapbox line layer for a parking line, with the color skipped
 * when null, and hides the layer below the shared parking minimum zoom.
 */
package com.jaldavia.mapsdk

import com.mapbox.maps.extension.style.layers.generated.LineLayerDsl
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin

class DrawParkingLineLineLayer(
    private val lineColor: Int?,
    private val lineWidth: Double,
    private val lineJoin: LineJoin,
    private val lineCap: LineCap,
    private val lineOpacity: Double,
    private val lineBlur: Double
) : (LineLayerDsl) -> Unit {
    override fun invoke(lineLayer: LineLayerDsl) {
        lineColor?.let {
            lineLayer.lineColor(it)
        }
        lineLayer.lineWidth(lineWidth)
        lineLayer.lineJoin(lineJoin)
        lineLayer.lineCap(lineCap)
        lineLayer.lineOpacity(lineOpacity)
        lineLayer.lineBlur(lineBlur)
        // The same MapConfig threshold is set by every parking layer block here, so they switch on
        // at one zoom level.
        lineLayer.minZoom(MapConfig.PARKING_MIN_ZOOM_LEVEL.toDouble())
    }
}
