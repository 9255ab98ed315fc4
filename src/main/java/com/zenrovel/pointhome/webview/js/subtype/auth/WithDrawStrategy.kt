/*
 * Passes a withdraw request from the web page to SessionFunctions.webRequestOnDraw and returns its
 * reply, or a failure object, to the callback function. Each execute call launches a fresh
 * Main-dispatcher coroutine and returns right away, so the reply arrives later.
 */
package com.zenrovel.pointhome.webview.js.subtype.auth

import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.putResultAndCallback
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.network.entity.SessionFunctions
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class WithDrawStrategy(
    private val callback: (JSONObject) -> Unit,
    private val serviceData: PointHomeServiceData
) : SubTypeStrategy {

    private val TAG = "[WithDrawStrategy]"

    override suspend fun execute(jsonObject: JSONObject) {
        CoroutineScope(Dispatchers.Main).launch {
            LogTracer.d { TAG + " execute() called with jsonObject: " + jsonObject.toString() }
            handleWithDraw(jsonObject)
        }
    }

    private suspend fun handleWithDraw(jsonObject: JSONObject) {
        val payload = jsonObject.toStringValue("parameter")
        val callback = jsonObject.toStringValue("callback")

        LogTracer.d { TAG + " handleWithDraw() called with payload: $payload, callback: $callback" }

        // On an exception the result becomes a string like {"success":false,"error":"timeout"}, so
        // the page still gets a reply under its callback name. A null message becomes the text
        // "null".
        val result = try {
            SessionFunctions.webRequestOnDraw(payload, serviceData)
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleWithDraw Exception: ${e.message}" }
            JSONObject().put("success", false).put("error", e.message.toString()).toString()
        }
        val paramOut = JSONObject()
        val resultAndCallback = paramOut.putResultAndCallback(result, callback)
        // The constructor's callback is invoked on the Main dispatcher, for success and failure
        // alike.
        this.callback(resultAndCallback)
        LogTracer.d { "$TAG handleWithDraw() callback invoked" }
    }

}
