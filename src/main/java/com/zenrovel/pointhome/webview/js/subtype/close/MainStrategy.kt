/*
 * Forwards a JavaScript close request to the event bus without reading any of its fields: execute
 * wraps the whole incoming JSON object in Event.Main and posts it on realBus.
 */
package com.zenrovel.pointhome.webview.js.subtype.close

import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.eventbus.IEventBusBehavior
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

internal class MainStrategy(
    private val realBus: IEventBusBehavior<Event>
) : SubTypeStrategy {
    private val TAG = "[MainStrategy]"

    override suspend fun execute(jsonObject: JSONObject) {
        LogTracer.d { "$TAG execute() - Invoking Event.Main with data: $jsonObject" }
        this.realBus.invokeEvent(Event.Main(jsonObject))
    }
}
