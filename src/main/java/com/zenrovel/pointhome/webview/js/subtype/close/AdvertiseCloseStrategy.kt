/*
 * Routes a JavaScript close request for an ad to the event bus. execute reads the subType field
 * and chooses closeNative or closeBanner. Each of those takes the callback field from the same
 * object and posts it on realBus inside a NativeClose or BannerClose event.
 */
package com.zenrovel.pointhome.webview.js.subtype.close

import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.eventbus.IEventBusBehavior
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

internal class AdvertiseCloseStrategy(
    private val realBus: IEventBusBehavior<Event>
) : SubTypeStrategy {
    private val TAG = "[AdvertiseCloseStrategy]"

    private suspend fun closeBanner(jsonObject: JSONObject) {
        val callback = jsonObject.toStringValue("callback")
        LogTracer.d { "$TAG closeBanner() - callback: $callback" }
        this.realBus.invokeEvent(Event.BannerClose(callback))
    }

    private suspend fun closeNative(jsonObject: JSONObject) {
        val callback = jsonObject.toStringValue("callback")
        LogTracer.d { "$TAG closeNative() - callback: $callback" }
        this.realBus.invokeEvent(Event.NativeClose(callback))
    }

    override suspend fun execute(jsonObject: JSONObject) {
        // Any Exception thrown while reading fields or posting the event is logged here and not
        // rethrown, so execute returns normally to its caller.
        try {
            // Matching is an exact string comparison. A subType of "Banner", or one that is
            // absent, falls to the else branch, which only logs and sends no event.
            when (val subType = jsonObject.toStringValue("subType")) {
                "native" -> {
                    LogTracer.d { "$TAG execute() - closeNative with jsonObject: $jsonObject" }
                    closeNative(jsonObject)
                }
                "banner" -> {
                    LogTracer.d { "$TAG execute() - closeBanner with jsonObject: $jsonObject" }
                    closeBanner(jsonObject)
                }
                else -> LogTracer.e { "$TAG Unknown subType: $subType in jsonObject: $jsonObject" }
            }
        } catch (error: Exception) {
            LogTracer.e { "$TAG execute Exception: ${error.message}" }
        }
    }
}
