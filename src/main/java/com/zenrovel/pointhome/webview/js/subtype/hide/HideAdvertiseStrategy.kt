package com.zenrovel.pointhome.webview.js.subtype.hide

import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.eventbus.IEventBusBehavior
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

/**
 * Routes hide requests from the web page by "subType" to the banner or native ad; the result is
 * reported by whoever handles the event.
 */
internal class HideAdvertiseStrategy(
    private val realBus: IEventBusBehavior<Event>
) : SubTypeStrategy {
    private val TAG = "[HideAdvertiseStrategy]"

    override suspend fun execute(jsonObject: JSONObject) {
        try {
            val callback = jsonObject.toStringValue("callback")
            when (val subType = jsonObject.toStringValue("subType")) {
                "native" -> realBus.invokeEvent(Event.NativeHide(callback))
                "banner" -> realBus.invokeEvent(Event.BannerHide(callback))
                else -> LogTracer.e { "$TAG Unknown subType: $subType in jsonObject: $jsonObject" }
            }
        } catch (error: Exception) {
            LogTracer.e { "$TAG execute Exception: ${error.message}" }
        }
    }
}
