/*
 * Builds a log line that names a message type which findType has no case for.
 */
package com.zenrovel.pointhome.webview.js

internal class UnknownMessageTypeLogMessage(private val type: String) : () -> String {
    override fun invoke(): String = "Unknown Message Type: $type"
}
