/*
 * Receives each line from OkHttp's HttpLoggingInterceptor and writes it to KonaLog under the tag
 * "OkHttp". When enabled is false, the raw text is written in chunks. When it is true, JSON
 * objects are pretty-printed and other text is written as one line.
 */
package app.network

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.dorletec.konaprepaysdk.utility.KonaLog

import okhttp3.logging.HttpLoggingInterceptor

class HttpBodyLogger(
    private val enabled: Boolean
) : HttpLoggingInterceptor.Logger {

    companion object {
        private const val TAG = "OkHttp"
        /**
         * Longest piece passed to a single KonaLog.d call by logChunked.
         */
        private const val MAX_CHUNK_LENGTH = 3200
    }

    private fun logLine(line: String) {
        KonaLog.d(TAG, line)
    }

    private fun logChunked(sourceText: String) {
        val length = sourceText.length
        // For example, 7000 characters are written as the pieces 0–3200, 3200–6400 and 6400–7000.
        for (i in 0 until length step MAX_CHUNK_LENGTH) {
            val endIndex = minOf(length, i + MAX_CHUNK_LENGTH)
            val text = sourceText.substring(i, endIndex)
            logLine(text)
        }
    }

    override fun log(message: String) {
        if (message.isEmpty()) {
            return
        }
        if (!enabled) {
            logChunked(message)
            return
        }

        // Anything that is not a JSON object is logged as plain text
        val jsonObject = try {
            // A JSON array or primitive fails the cast to JsonObject. The resulting exception is
            // caught, so that message is logged as plain text in one unchunked line.
            JsonParser().parse(message) as JsonObject
        } catch (e: Exception) {
            null
        }
        if (jsonObject === null) {
            logLine(message)
            return
        }

        val gson = GsonBuilder()
            .setPrettyPrinting()
            .create()
        val json = gson.toJson(jsonObject)
        // Pretty printing can lengthen the text, so the length is checked after formatting.
        if (json.length > MAX_CHUNK_LENGTH) {
            logChunked(json)
        } else {
            logLine(json)
        }
    }
}
