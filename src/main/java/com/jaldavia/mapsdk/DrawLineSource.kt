package com.jaldavia.mapsdk

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

/**
 * [GeoJsonSource.Builder] configuration for the solid line.
 * Enables line metrics on the source.
 *
 * @param feature line feature for the solid line.
 */
internal class DrawLineSource(
    private val feature: Feature
) : (GeoJsonSource.Builder) -> Unit {

    /** Configures a line-metrics [GeoJsonSource] for solid polyline rendering. */
    override fun invoke(source: GeoJsonSource.Builder) {
        // Unlike DrawDotLineSource, this does not set tolerance, buffer or maxzoom, so the
        // builder's own values apply.
        source.run {
            FeatureCollection.fromFeatures(listOf(feature))
            lineMetrics(true) // enable lineMetrics for distance-based expressions
        }
    }
}
