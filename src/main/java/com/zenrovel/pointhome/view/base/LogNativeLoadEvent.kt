/*
 * Log line for a native load event, labelled handleLoadNativeLoad, rendered with its toString on
 * invoke.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event

internal class LogNativeLoadEvent(
    private val event: Event.NativeLoad,
) : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] handleLoadNativeLoad called with event: $event"
}
