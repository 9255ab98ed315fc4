/*
 * Builds a log line that embeds the captured BannerClose event's string form each time invoke
 * runs.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class BannerCloseEvent(private val event: Event.BannerClose) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] handleBannerClose called with event: $event"
}
