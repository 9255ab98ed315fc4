/*
 * Log line for a native close event, with the event rendered through its toString when invoked.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event

internal class LogNativeCloseEvent(
    private val event: Event.NativeClose,
) : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] handleNativeClose called with event: $event"
}
