/*
 * Holds a JSONObject and, when invoked, returns log text with the object's string form embedded.
 */
package com.zenrovel.pointhome.builder

import org.json.JSONObject

internal class SendMessageLogger(private val message: JSONObject) : () -> String {
    override fun invoke(): String {
        return "[PointHomeSlider] sendMessage() called with message: $message"
    }
}
