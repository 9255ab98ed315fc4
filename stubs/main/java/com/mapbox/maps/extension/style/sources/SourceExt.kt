// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps.extension.style.sources

import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

fun MapboxStyleManager.addSource(source: Source) = source.bindTo(this)

/**
 * The source with this id as the Source class of its type, bound to this style, or null when the
 * style has no such source.
 */
fun MapboxStyleManager.getSource(sourceId: String): Source? {
    val props = getStyleSourceProperties(sourceId).value?.contents as? Map<*, *> ?: return null
    val source: Source? = when ((props["type"] as? Value)?.contents) {
        "geojson" -> GeoJsonSource(GeoJsonSource.Builder(sourceId))
        else -> null
    }
    source?.delegate = this
    return source
}

inline fun <reified T : Source> MapboxStyleManager.getSourceAs(sourceId: String): T? = getSource(sourceId) as? T

object SourceUtils {
    /** addSource. */
    @JvmStatic
    fun addSource(style: MapboxStyleManager, source: Source) = style.addSource(source)

    /** getSource. */
    @JvmStatic
    fun getSource(style: MapboxStyleManager, sourceId: String): Source? = style.getSource(sourceId)
}
