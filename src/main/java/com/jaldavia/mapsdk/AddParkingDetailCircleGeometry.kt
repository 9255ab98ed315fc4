package com.jaldavia.mapsdk

import com.mapbox.geojson.Polygon
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

/**
 * Circular parking polygon wired into a [GeoJsonSource.Builder] for circle layers.
 * Sets only the source geometry to [circle].
 *
 * @param circle polygon drawn as the parking circle.
 */
internal class AddParkingDetailCircleGeometry(
    private val circle: Polygon
) : (GeoJsonSource.Builder) -> Unit {

    /** Assigns the geometry to the circle polygon. */
    override fun invoke(source: GeoJsonSource.Builder) {
        source.run {
            // Only the geometry is set here; tolerance, buffer and other source options keep
            // whatever the builder already has.
            geometry(circle) // circle polygon
        }
    }
}
