/*
 * Logs OkHttp traffic for the REST clients: each message gets any key query value masked, then is
 * pretty-printed through Gson if it looks like a JSON object or array, and is logged as it is
 * otherwise.
 */
package kr.co.eldalor.mapsdk.remote

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import java.util.logging.Level
import okhttp3.internal.platform.Platform
import okhttp3.logging.HttpLoggingInterceptor

internal class PrettyJsonLogger : HttpLoggingInterceptor.Logger {
    private val gson = GsonBuilder().setPrettyPrinting().create()
    private val jsonParser = JsonParser()
    /**
     * Group 1 keeps the ?key= or &key= prefix and the value runs to the next & or whitespace, so
     * ?key=abc&x=1 becomes ?key=██&x=1.
     */
    private val keyQueryParam = Regex("([?&]key=)[^&\\s]*")

    private fun maskKey(text: String): String = keyQueryParam.replace(text, "$1██")

    override fun log(rawMessage: String) {
        val message = maskKey(rawMessage)
        val inputMessage = message.trim()
        var json: String
        if (inputMessage.startsWith("{") && inputMessage.endsWith("}") || inputMessage.startsWith("[") && inputMessage.endsWith("]")) {
            try {
                json = gson.toJson(jsonParser.parse(message))
                Platform.get().log(json, Level.INFO.intValue(), null)
            } catch (e: Exception) {
                // Text that has matching brackets but does not parse is still logged, already
                // masked, at warning level together with the exception.
                Platform.get().log(message, Platform.WARN, e)
            }
        } else {
            Platform.get().log(message, Level.INFO.intValue(), null)
        }
    }
}
