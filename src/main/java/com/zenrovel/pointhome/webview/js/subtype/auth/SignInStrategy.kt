/*
 * Handles a sign-in request that arrives as JSON. It reads the serialized "parameter" and the
 * "callback" name, sends the parameter with the service data through
 * SessionFunctions.webRequestSignIn, and passes the response to the injected callback. execute
 * launches this work on the IO dispatcher, so the callback runs off the main thread.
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

internal class SignInStrategy(
    private val callback: (JSONObject) -> Unit,
    private val serviceData: PointHomeServiceData,
) : SubTypeStrategy {
    private val TAG = "[SignInStrategy]"

    private suspend fun handleSignIn(jsonObject: JSONObject) {
        val serializeData = jsonObject.toStringValue("parameter")
        val callbackName = jsonObject.toStringValue("callback")
        LogTracer.d { "$TAG handleSignIn() called with payload: $serializeData, callback: $callbackName" }

        // Any exception becomes a JSON string with success false and the message, so the callback
        // still fires. A null message becomes the text "null" through toString().
        val responseData = try {
            SessionFunctions.webRequestSignIn(serializeData, serviceData)
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleSignIn Exception: ${e.message}" }
            JSONObject()
                .put("success", false)
                .put("error", e.message.toString())
                .toString()
        }

        // Pairs the response string with the request's callback name in a fresh JSONObject.
        callback.invoke(JSONObject().putResultAndCallback(responseData, callbackName))
        LogTracer.d { "$TAG handleSignIn() callback invoked" }
    }

    // Starts the sign-in in its own scope and returns without waiting for it.
    override suspend fun execute(jsonObject: JSONObject) {
        // The scope is created per call and not kept, so nothing here can cancel the job.
        CoroutineScope(Dispatchers.IO).launch {
            LogTracer.d { "$TAG execute() called with jsonObject: ${jsonObject}" }
            handleSignIn(jsonObject)
        }
    }
}
