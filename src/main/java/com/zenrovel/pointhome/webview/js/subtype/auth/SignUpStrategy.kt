/*
 * Handles a sign-up request that arrives as JSON. It reads "parameter" and "callback", sends the
 * parameter through SessionFunctions.webRequestSignUp, and hands the response to the injected
 * callback. Unlike sign-in, execute launches this on the Main dispatcher, so handleSignUp starts
 * on the main thread and the callback is invoked there.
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

internal class SignUpStrategy(
    private val callback: (JSONObject) -> Unit,
    private val serviceData: PointHomeServiceData,
) : SubTypeStrategy {
    private val TAG = "[SignUpStrategy]"

    private suspend fun handleSignUp(jsonObject: JSONObject) {
        val serializeData = jsonObject.toStringValue("parameter")
        val callbackName = jsonObject.toStringValue("callback")
        LogTracer.d { "$TAG handleSignUp() called with payload: $serializeData, callback: $callbackName" }

        // A failed request still reaches the callback as a JSON string with success false and the
        // error text, which is "null" when the exception has no message.
        val responseData = try {
            SessionFunctions.webRequestSignUp(serializeData, serviceData)
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleSignUp Exception: ${e.message}" }
            JSONObject()
                .put("success", false)
                .put("error", e.message.toString())
                .toString()
        }

        // The response is paired with the callback name taken from the same request.
        callback.invoke(JSONObject().putResultAndCallback(responseData, callbackName))
        LogTracer.d { "$TAG handleSignUp() callback invoked" }
    }

    // Starts the sign-up in its own scope and returns without waiting for it.
    override suspend fun execute(jsonObject: JSONObject) {
        // A throwaway scope with no handle, so this job cannot be cancelled from here.
        CoroutineScope(Dispatchers.Main).launch {
            LogTracer.d { "$TAG execute() called with jsonObject: ${jsonObject}" }
            handleSignUp(jsonObject)
        }
    }
}
