/*
 * Log line for a widget event, with the event rendered through its toString when invoked.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event

internal class LogWidgetEvent(
    private val event: Event.Widget,
) : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] handleWidgetEvent called with event: $event"
}
