/*
 * Routes each Event from a Flow to the matching handler on the presenter it wraps. emit hands the
 * value to handleEvent, which logs it and then picks a branch by the event's subtype; each branch
 * calls one presenter method. Subtypes without a branch are logged and then dropped. handleEvent
 * returns only after the handler call does, so the flow waits on each event's handling before it
 * emits the next.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.utils.LogTracer
import kotlinx.coroutines.flow.FlowCollector

internal class NativeEventCollector(
    private val presenter: BasePointHomePresenter,
) : FlowCollector<Event> {

    override suspend fun emit(value: Event) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: Event) {
        // The message is built only if LogTracer invokes the lambda.
        LogTracer.d { LogNativeEventReceived(event).invoke() }
        when (event) {
            is Event.Interstitial -> {
                presenter.handleInterstitialEvent(event)
            }
            is Event.InterstitialReward -> {
                presenter.handleInterstitialRewardEvent(event)
            }
            is Event.Expire -> {
                // Nothing from the Expire event is passed on; the handler takes no argument.
                presenter.handleExpireEvent()
            }
            is Event.Main -> {
                // Only the event's data reaches closeMain, not the event itself.
                presenter.closeMain(event.data)
            }
            is Event.NativeLoad -> {
                presenter.handleLoadNativeLoad(event)
            }
            is Event.NativeOpen -> {
                presenter.handleNativeEvent(event)
            }
            is Event.NativeClose -> {
                presenter.handleNativeClose(event)
            }
            is Event.NativeHide -> {
                presenter.handleNativeHide(event)
            }
            is Event.NativeMove -> {
                presenter.handleNativeMove(event)
            }
            is Event.BannerOpen -> {
                presenter.handleBannerEvent(event)
            }
            is Event.BannerLoad -> {
                presenter.handleLoadBannerEvent(event)
            }
            is Event.BannerClose -> {
                presenter.handleBannerClose(event)
            }
            is Event.BannerHide -> {
                presenter.handleBannerHide(event)
            }
            is Event.BannerMove -> {
                presenter.handleBannerMove(event)
            }
            is Event.Widget -> {
                presenter.handleWidgetEvent(event)
            }
            is Event.InWebBrowser -> {
                presenter.handleInWebBrowser(event)
            }
            // Other events are ignored here
            else -> {}
        }
    }
}
