/*
 * Posts a JavaScript widget request on realBus. execute reads the parameter field as a string and
 * wraps it in Event.Widget, and the rest of the object is ignored.
 */
package com.zenrovel.pointhome.webview.js.subtype.event

import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.eventbus.IEventBusBehavior
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

internal class WidgetEventStrategy(
    private val realBus: IEventBusBehavior<Event>
) : SubTypeStrategy {
    override suspend fun execute(jsonObject: JSONObject) {
        val params = jsonObject.toStringValue("parameter", "")
        LogTracer.d { "$TAG Call. params : ${params}" }
        realBus.invokeEvent(Event.Widget(params))
    }

    companion object {
        /**
         * TAG lives in the companion object, so every instance shares one constant, unlike the
         * per-instance TAG fields in the other strategies.
         */
        private const val TAG = "[WidgetEventStrategy]"
    }
}
