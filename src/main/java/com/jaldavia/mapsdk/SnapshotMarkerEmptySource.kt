package com.jaldavia.mapsdk

import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

/**
 * Empty [GeoJsonSource] configuration for snapshot markers.
 * Intentionally contributes no source-builder configuration.
 */
internal object SnapshotMarkerEmptySource : (GeoJsonSource.Builder) -> Unit {

    /** Empty DSL hook; contributes no source-builder configuration. */
    override fun invoke(source: GeoJsonSource.Builder) = Unit
}
