/*
 * GeoJSON source configurator that receives a GeoJsonSource builder, creates an empty
 * FeatureCollection from an empty Feature array, and sets nothing on the builder.
 */
package com.jaldavia.mapsdk

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import kotlin.jvm.functions.Function1

internal object JaldaviaMapDefaultSource3 : Function1<GeoJsonSource.Builder, Unit> {

    override fun invoke(geoJsonSource: GeoJsonSource.Builder) {
        FeatureCollection.fromFeatures(arrayOf<Feature>())
    }

}
