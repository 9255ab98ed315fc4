/*
 * Builds a log line that names an interstitial event by its string form, only when invoke is
 * called.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event

internal class InterstitialEventLogMessage(private val interstitial: Event.Interstitial) : () -> String {
    override fun invoke(): String = "[BasePointHomePresenter] handleInterstitialEvent called with event: $interstitial"
}
