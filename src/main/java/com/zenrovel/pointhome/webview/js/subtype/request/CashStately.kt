/*
 * Handles a web page's "cash" request. It reads the parameter and the callback name from the
 * incoming JSON and passes the parameter to PointHomeSDK.webRequestExchange. When that reports a
 * code, it wraps the code in a single-quoted JSON text and hands the text, with the callback name,
 * to the callback given at construction.
 */
package com.zenrovel.pointhome.webview.js.subtype.request

import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.putResultAndCallback
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

class CashStately(private val callback: (JSONObject) -> Unit) : SubTypeStrategy {

    internal val TAG = "[CashStately]"

    private fun handleExchangeCash(jsonObject: JSONObject, callback: (JSONObject) -> Unit) {
        val parameter = jsonObject.toStringValue("parameter")
        val callbackName = jsonObject.toStringValue("callback")

        // The reply is built inside the completion block, so it goes out only once the exchange
        // reports its code. For code 7 the text is '{"success":true, "code":"7"}'.
        PointHomeSDK.webRequestExchange(parameter) { code ->
            val result = try {
                "'{\"success\":true, \"code\":\"$code\"}'"
            } catch (e: Exception) {
                LogTracer.e { "$TAG webRequestExchange Exception : $e" }
                "'{\"success\":false}'"
            }
            LogTracer.d { "$TAG handleExchangeCash :: sendCallbackMessage() -> result : $result, callback: $callbackName" }
            callback.invoke(JSONObject().putResultAndCallback(result, callbackName))
        }
    }

    override suspend fun execute(jsonObject: JSONObject) {
        val subType = jsonObject.toStringValue("subType")
        // Any subType other than "cash" is only logged, and the callback is not invoked.
        when (subType) {
            "cash" -> handleExchangeCash(jsonObject, callback)
            else -> LogTracer.e { "$TAG Undefined SubType $subType" }
        }
    }


}
