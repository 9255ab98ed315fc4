/*
 * Log line for any received Event, not one subtype, rendered with its toString on invoke.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event

internal class LogNativeEventReceived(
    private val event: Event,
) : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] -> nativeEventObserve() received event: $event"
}
