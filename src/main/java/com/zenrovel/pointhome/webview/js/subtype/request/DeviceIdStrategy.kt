/*
 * Answers a web page's request for the device id. It wraps PointHomeSDK.androidID in a
 * single-quoted JSON text and passes that, with the request's callback name, to the constructor's
 * callback, whatever the request's subType.
 */
package com.zenrovel.pointhome.webview.js.subtype.request

import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.putResultAndCallback
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

internal class DeviceIdStrategy(private val callback: (JSONObject) -> Unit) : SubTypeStrategy {

    private val TAG = "[DeviceIdStrategy]"

    private fun handleDeviceId(jsonObject: JSONObject, callback: (JSONObject) -> Unit) {
        val callbackName = jsonObject.toStringValue("callback")
        LogTracer.d { "$TAG handleDeviceId called with deviceid: ${PointHomeSDK.androidID}" }
        // The reply reads '{"deviceid": "<id>"}' with the id placed between double quotes as
        // given, and the outer single quotes make it one script string.
        val resultObj = JSONObject().putResultAndCallback("'{\"deviceid\": \"${PointHomeSDK.androidID}\"}'", callbackName)
        callback.invoke(resultObj)
    }

    override suspend fun execute(jsonObject: JSONObject) {
        handleDeviceId(jsonObject, callback)
    }
}
