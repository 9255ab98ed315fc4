package com.zenrovel.pointhome.webview.js.subtype.request

import com.zenrovel.adcash.BannerAdSize
import com.zenrovel.pointhome.advertise.entity.ADLoadEntity
import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.eventbus.IEventBusBehavior
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

/**
 * Asks for a banner or native ad to be loaded; "parameter" is the placement id, forwarded as it
 * is. The load result is reported by whoever handles the event.
 */
internal class AdStrategy(private val realBus: IEventBusBehavior<Event>) : SubTypeStrategy {
    private val TAG = "[AdStrategy]"

    override suspend fun execute(jsonObject: JSONObject) {
        val entity = ADLoadEntity(BannerAdSize.DYNAMIC, jsonObject.toStringValue("parameter"))
        val callback = jsonObject.toStringValue("callback")
        when (val subType = jsonObject.toStringValue("subType")) {
            "banner" -> realBus.invokeEvent(Event.BannerLoad(entity, callback))
            "native" -> realBus.invokeEvent(Event.NativeLoad(entity, callback))
            else -> LogTracer.e { "$TAG Undefined SubType $subType" }
        }
    }
}
