package remote

import com.google.gson.JsonObject

/**
 * Loads a GeoJSON document over HTTP. Runs on the calling thread, so callers must not call it on
 * the main thread.
 */
class GeoJsonParser {

    /** The GeoJSON object at url, or null when there is no url or the request or parsing fails. */
    fun parse(url: String?): JsonObject? =
        url?.let { runCatching { JsonFetcher().fetchGeoJson(it) }.getOrNull() }
}
