package remote

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * Fetches the map's JSON resources (parking styles, legends, GeoJSON, id mappings) with a plain
 * HTTP GET. Runs on the calling thread, so callers must not call it on the main thread.
 */
class JsonFetcher {

    /** The object at url, or null when the request or the parsing fails. */
    fun fetchJsonObject(url: String): JSONObject? = fetchText(url)?.let { runCatching { JSONObject(it) }.getOrNull() }

    /** The array at url, or null when the request or the parsing fails. */
    fun fetchJsonArray(url: String): JSONArray? = fetchText(url)?.let { runCatching { JSONArray(it) }.getOrNull() }

    /** The mapping table array at url, or null when the request or the parsing fails. */
    fun fetchMappingArray(url: String): JSONArray? = fetchJsonArray(url)

    /** The GeoJSON object at url; throws when the request or the parsing fails. */
    fun fetchGeoJson(url: String): JsonObject {
        val text = fetchText(url) ?: throw IllegalStateException("no GeoJSON from $url")
        return JsonParser.parseString(text).asJsonObject
    }

    private fun fetchText(url: String): String? {
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            connection.requestMethod = "GET"
            if (connection.responseCode !in 200..299) return null
            connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: Exception) {
            null
        } finally {
            connection?.disconnect()
        }
    }
}
