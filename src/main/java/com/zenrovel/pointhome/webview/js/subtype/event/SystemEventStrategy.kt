/*
 * Works like the iframe handler but calls PointHomeSDK.webRequestSystemEvent. Only the parameter
 * field is passed on, and with no try/catch any exception reaches the caller.
 */
package com.zenrovel.pointhome.webview.js.subtype.event

import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

internal class SystemEventStrategy : SubTypeStrategy {
    private val TAG = "[SystemEventStrategy]"

    override suspend fun execute(jsonObject: JSONObject) {
        val parameter = jsonObject.toStringValue("parameter")
        LogTracer.d { "$TAG execute() - Call with params: $parameter" }
        PointHomeSDK.webRequestSystemEvent(parameter)
    }
}
