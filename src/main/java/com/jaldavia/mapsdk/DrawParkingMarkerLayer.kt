/*
 * Sets up a Mapbox symbol layer for a parking marker: the icon chosen by image id, its anchor and
 * overlap setting, hidden below the parking minimum zoom.
 */
package com.jaldavia.mapsdk

import com.mapbox.maps.extension.style.layers.generated.SymbolLayerDsl
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor

class DrawParkingMarkerLayer(
    private val imageId: String,
    private val iconAllowOverlap: Boolean,
    private val iconAnchor: IconAnchor
) : (SymbolLayerDsl) -> Unit {
    override fun invoke(symbolLayer: SymbolLayerDsl) {
        symbolLayer.iconImage(imageId)
        symbolLayer.iconAllowOverlap(iconAllowOverlap)
        symbolLayer.iconAnchor(iconAnchor)
        symbolLayer.minZoom(MapConfig.PARKING_MIN_ZOOM_LEVEL.toDouble())
    }
}
