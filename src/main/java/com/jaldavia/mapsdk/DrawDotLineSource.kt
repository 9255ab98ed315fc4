package com.jaldavia.mapsdk

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

/**
 * [GeoJsonSource.Builder] configuration for the dotted line.
 * Enables line metrics on the source.
 *
 * @param feature line feature for the dotted line.
 */
internal class DrawDotLineSource(
    private val feature: Feature
) : (GeoJsonSource.Builder) -> Unit {

    /** Configures a line-metrics [GeoJsonSource] for dotted polyline rendering. */
    override fun invoke(source: GeoJsonSource.Builder) {
        source.run {
            FeatureCollection.fromFeatures(listOf(feature))
            // Higher values simplify the line more at low zoom.
            tolerance(0.375) // simplification tolerance
            buffer(128L) // tile buffer
            // Above zoom 20, tiles are overscaled from zoom 20 data, so detail stops increasing
            // past this level.
            maxzoom(20L) // max tile zoom level
            lineMetrics(true) // enable lineMetrics for distance-based expressions
        }
    }
}
