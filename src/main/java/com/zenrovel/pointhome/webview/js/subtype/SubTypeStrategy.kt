/*
 * Contract for handlers that act on one parsed JSON request, possibly suspending.
 */
package com.zenrovel.pointhome.webview.js.subtype

import org.json.JSONException
import org.json.JSONObject

interface SubTypeStrategy {
    @Throws(JSONException::class)
    suspend fun execute(jsonObject: JSONObject)
}
