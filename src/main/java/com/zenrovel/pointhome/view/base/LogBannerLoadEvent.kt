/*
 * Log line for a banner load event, with the event rendered through its toString when invoke runs.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event

internal class LogBannerLoadEvent(
    private val event: Event.BannerLoad,
) : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] handleLoadBannerEvent called with event: $event"
}
