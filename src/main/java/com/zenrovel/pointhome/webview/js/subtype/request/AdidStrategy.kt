/*
 * Answers a page's advertising id request: execute reads the callback name, suspends while the id
 * is fetched with the app context, logs the id and hands the built reply to the callback given to
 * the constructor.
 */
package com.zenrovel.pointhome.webview.js.subtype.request

import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.utils.GetAdvertisingIdTask
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.putResultAndCallback
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

/** Answers the page with the device's advertising id, e.g. cb('{"adid": "X"}'). */
internal class AdidStrategy(private val callback: (JSONObject) -> Unit) : SubTypeStrategy {

    private val TAG = "[AdidStrategy]"

    override suspend fun execute(jsonObject: JSONObject) {
        val callbackName = jsonObject.toStringValue("callback")
        val advertisingId = GetAdvertisingIdTask.getAdvertisingId(PointHomeSDK.appContext)
        LogTracer.d { "$TAG adid: $advertisingId" }
        // The result is JSON text wrapped in single quotes, as in the class comment's example, and
        // the id is placed into it as it stands.
        callback.invoke(JSONObject().putResultAndCallback("'{\"adid\": \"$advertisingId\"}'", callbackName))
    }
}
