/*
 * Builder block for a traffic route line's GeoJSON source, wrapping the one feature given at
 * construction in a single-item collection with line metrics on.
 */
package com.jaldavia.mapsdk

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

class DrawTrafficRouteLineSource(
    private val feature: Feature
) : (GeoJsonSource.Builder) -> Unit {
    override fun invoke(geoJsonSource: GeoJsonSource.Builder) {
        geoJsonSource.featureCollection(FeatureCollection.fromFeatures(listOf(feature)))
        geoJsonSource.lineMetrics(true)
    }
}
