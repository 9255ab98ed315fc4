/*
 * Builds a log line that holds the string form of an interstitial reward event, only when invoke
 * is called.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event

internal class InterstitialRewardEventLogMessage(private val reward: Event.InterstitialReward) : () -> String {
    override fun invoke(): String = "[BasePointHomePresenter] handleInterstitialRewardEvent called with event: $reward"
}
