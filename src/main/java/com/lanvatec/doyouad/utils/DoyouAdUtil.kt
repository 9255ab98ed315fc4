/*
 * Holds stateless helpers for locale lookup, stream reading and an HTTPS POST with an empty body.
 * sendPost drains successful responses through readStream.
 */
package com.lanvatec.doyouad.utils

import android.content.Context
import android.os.Build
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.net.URL
import java.util.Locale
import javax.net.ssl.HttpsURLConnection

object DoyouAdUtil {
    fun getLocale(context: Context?): Locale? {
        // API 24 replaced the single locale with a list, and its first entry is the primary
        // locale. Both branches return null when context is null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context?.resources?.configuration?.locales?.get(0)
        } else {
            context?.resources?.configuration?.locale
        }
    }

    /**
     * Keeps line breaks by appending "\n" after every line, including the last one, so "a\nb"
     * gives "a\nb\n". Any read error becomes a RuntimeException, and the stream is always closed.
     */
    fun readText(inputStream: InputStream): String {
        try {
            val reader = BufferedReader(InputStreamReader(inputStream, "utf-8"))
            var line = reader.readLine()
            val stringBuilder = StringBuilder()

            while(line != null) {
                stringBuilder.append(line)
                stringBuilder.append("\n")
                line = reader.readLine()
            }
            return stringBuilder.toString()
        } catch (e: Exception) {
            throw RuntimeException("Can't parse HTML file.")
        } finally {
            inputStream.close()
        }
    }

    /**
     * Unlike readText, this drops line breaks ("a\nb" gives "ab") and uses the platform default
     * charset. forEachLine closes the reader.
     */
    fun readStream(stream: BufferedInputStream): String {
        val reader = BufferedReader(InputStreamReader(stream))
        val result = StringBuilder()
        reader.forEachLine {
            result.append(it)
        }

        return result.toString()
    }

    fun sendPost(url:URL): String {
        val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpsURLConnection
        connection.requestMethod = "POST"
        // Connecting and reading each time out after 3000 ms.
        connection.connectTimeout = 3000
        connection.readTimeout = 3000
        connection.useCaches = false
        connection.defaultUseCaches = false
        connection.doOutput = true
        connection.doInput = true

        // Opening and then closing the output stream sends an empty request body.
        val os = DataOutputStream(connection.outputStream)
        os.flush()
        os.close()

        // Returns "Success" on 200 and "" on any other code. The response body is read but
        // discarded, and both paths disconnect.
        return when (connection.responseCode) {
            HttpsURLConnection.HTTP_OK -> {
                try {
                    readStream(BufferedInputStream(connection.inputStream))
                    "Success"
                } catch (e: Exception) {
                    throw java.lang.RuntimeException(e)
                } finally {
                    connection.disconnect()
                }
            }
            else -> {
                LogHelper.instance.logDebug("sendHTTPRequestPost", "rsp code : ${connection.responseCode}, rsp msg : ${connection.responseMessage}")
                connection.disconnect()
                ""
            }
        }
    }
}
