/*
 * Builds a log line that embeds the captured BannerMove event's string form each time invoke runs.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class BannerMoveEvent(private val event: Event.BannerMove) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] handleBannerMove called with event: $event"
}
