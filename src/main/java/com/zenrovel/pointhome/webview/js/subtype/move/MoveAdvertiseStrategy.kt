/*
 * execute picks a handler by subType; each handler parses the nested parameter text into a
 * position entity, filling absent keys with defaults, and sends a move event carrying the page's
 * callback name on the shared bus. Parse errors and unknown subTypes are only logged, so neither
 * sends an event.
 */
package com.zenrovel.pointhome.webview.js.subtype.move

import com.zenrovel.pointhome.advertise.entity.BannerPositionEntity
import com.zenrovel.pointhome.advertise.entity.NativePositionEntity
import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.eventbus.IEventBusBehavior
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.toBooleanValue
import com.zenrovel.pointhome.core.utils.toIntValue
import com.zenrovel.pointhome.core.utils.toLongValue
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

/**
 * Moves a shown banner or native ad to the position in the nested "parameter" JSON, read the
 * same way as when the ad is opened.
 */
internal class MoveAdvertiseStrategy(
    private val realBus: IEventBusBehavior<Event>
) : SubTypeStrategy {
    private val TAG = "[MoveAdvertiseStrategy]"

    private suspend fun moveBanner(jsonObject: JSONObject) {
        // parameter holds JSON as text, not a nested object, so it is parsed here; when absent it
        // reads as an empty string, the constructor throws JSONException, and execute catches it.
        val param = JSONObject(jsonObject.toStringValue("parameter"))
        // For parameter {"xPosition":10,"width":320} this gives positionX 10, positionY -1, width
        // 320, height 0 and bgColor #00FFFFFF.
        val banner = BannerPositionEntity(
            positionX = param.toIntValue("xPosition", -1),
            positionY = param.toIntValue("yPosition", -1),
            width = param.toIntValue("width", 0),
            height = param.toIntValue("height", 0),
            bgColor = param.toStringValue("bgColor", "#00FFFFFF")
        )
        realBus.invokeEvent(Event.BannerMove(banner, jsonObject.toStringValue("callback")))
    }

    private suspend fun moveNative(jsonObject: JSONObject) {
        val param = JSONObject(jsonObject.toStringValue("parameter"))
        // zPosition is always 0 here and is not read from the page; the other fields fall back to
        // their defaults when absent or null.
        val native = NativePositionEntity(
            closeDelay = param.toLongValue("closeDelay", 0),
            xPosition = param.toIntValue("xPosition", -1),
            yPosition = param.toIntValue("yPosition", -1),
            zPosition = 0,
            closeButtonSize = param.toIntValue("closeButtonSize", 16),
            closeMargin = param.toIntValue("closeMargin", 1),
            backdrop = param.toBooleanValue("backdrop", true),
            closeButton = param.toBooleanValue("closeButton", true),
        )
        realBus.invokeEvent(Event.NativeMove(native, jsonObject.toStringValue("callback")))
    }

    override suspend fun execute(jsonObject: JSONObject) {
        try {
            when (val subType = jsonObject.toStringValue("subType")) {
                "native" -> moveNative(jsonObject)
                "banner" -> moveBanner(jsonObject)
                else -> LogTracer.e { "$TAG Unknown subType: $subType in jsonObject: $jsonObject" }
            }
        } catch (error: Exception) {
            // The page gets no answer from this class on failure; any reply comes from the event's
            // handler.
            LogTracer.e { "$TAG execute Exception: ${error.message}" }
        }
    }
}
