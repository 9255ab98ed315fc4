/*
 * Log line for a NativeOpen event, labelled handleNativeEvent, the presenter method NativeOpen is
 * routed to.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event

internal class LogNativeOpenEvent(
    private val event: Event.NativeOpen,
) : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] handleNativeEvent called with event: $event"
}
