// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps.extension.style.sources.generated

import com.mapbox.bindgen.Value
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Geometry
import com.mapbox.maps.extension.style.sources.Source

/** A GeoJSON source; its data is kept as GeoJSON text in the "data" property. */
class GeoJsonSource(builder: Builder) : Source(builder.sourceId) {
    init {
        sourceProperties.putAll(builder.properties)
    }

    override fun getType(): String = "geojson"

    /** Replaces the data with this GeoJSON text (or URL). */
    fun data(data: String): GeoJsonSource = apply { setProperty("data", Value(data)) }

    fun feature(feature: Feature): GeoJsonSource = data(feature.toJson())

    fun featureCollection(featureCollection: FeatureCollection): GeoJsonSource = data(featureCollection.toJson())

    fun geometry(geometry: Geometry): GeoJsonSource = data(geometry.toJson())

    class Builder(val sourceId: String) {
        internal val properties = LinkedHashMap<String, Value>()

        fun data(data: String): Builder = apply { properties["data"] = Value(data) }
        fun feature(feature: Feature): Builder = data(feature.toJson())
        fun featureCollection(featureCollection: FeatureCollection): Builder = data(featureCollection.toJson())
        fun geometry(geometry: Geometry): Builder = data(geometry.toJson())
        fun tolerance(value: Double): Builder = apply { properties["tolerance"] = Value(value) }
        fun buffer(value: Long): Builder = apply { properties["buffer"] = Value(value) }
        fun maxzoom(value: Long): Builder = apply { properties["maxzoom"] = Value(value) }
        fun lineMetrics(value: Boolean): Builder = apply { properties["lineMetrics"] = Value(value) }
        fun build(): GeoJsonSource = GeoJsonSource(this)
    }
}

fun geoJsonSource(id: String, block: GeoJsonSource.Builder.() -> Unit = {}): GeoJsonSource =
    GeoJsonSource.Builder(id).apply(block).build()
