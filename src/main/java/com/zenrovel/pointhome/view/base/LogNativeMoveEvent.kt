/*
 * Log line for a native move event, with the event rendered through its toString when invoked.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event

internal class LogNativeMoveEvent(
    private val event: Event.NativeMove,
) : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] handleNativeMove called with event: $event"
}
