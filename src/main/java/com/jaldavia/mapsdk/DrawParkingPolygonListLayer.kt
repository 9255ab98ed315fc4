/*
 * Styles the fill layer for the parking polygon list: color and outline parsed from strings,
 * opacity, the parking minimum zoom and a filter built from DrawParkingPolygonListFilter.
 */
package com.jaldavia.mapsdk

import android.graphics.Color
import com.mapbox.maps.extension.style.layers.generated.FillLayerDsl
import com.mapbox.maps.extension.style.expressions.generated.Expression

class DrawParkingPolygonListLayer(
    private val fillColor: String,
    private val fillOpacity: Double,
    private val fillStroke: String
) : (FillLayerDsl) -> Unit {
    override fun invoke(fillLayer: FillLayerDsl) {
        fillLayer.minZoom(MapConfig.PARKING_MIN_ZOOM_LEVEL.toDouble())
        // Color.parseColor throws IllegalArgumentException on an unknown color string.
        fillLayer.fillColor(Color.parseColor(fillColor))
        fillLayer.fillOpacity(fillOpacity)
        fillLayer.fillOutlineColor(Color.parseColor(fillStroke))
        fillLayer.filter(Expression.eq(DrawParkingPolygonListFilter))
    }
}
