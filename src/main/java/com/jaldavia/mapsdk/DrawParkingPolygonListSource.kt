package com.jaldavia.mapsdk

import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

object DrawParkingPolygonListSource : (GeoJsonSource.Builder) -> Unit {
    override fun invoke(geoJsonSource: GeoJsonSource.Builder) {
        // Reads the shared JaldaviaMap.parkingPolygonsGeoJSON once, when the source is built.
        geoJsonSource.data(JaldaviaMap.parkingPolygonsGeoJSON.toString())
    }
}
