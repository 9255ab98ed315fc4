/*
 * A single shared builder block for a GeoJSON source that sets no options on it.
 */
package com.jaldavia.mapsdk

import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

object DrawParkingMarkerSource : (GeoJsonSource.Builder) -> Unit {
    override fun invoke(geoJsonSource: GeoJsonSource.Builder) {
    }
}
