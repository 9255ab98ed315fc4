/*
 * Log line for a native hide event, with the event rendered through its toString when invoked.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event

internal class LogNativeHideEvent(
    private val event: Event.NativeHide,
) : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] handleNativeHide called with event: $event"
}
