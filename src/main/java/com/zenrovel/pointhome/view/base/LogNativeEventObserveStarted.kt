/*
 * Fixed log line marking the start of nativeEventObserve; holds no state.
 */
package com.zenrovel.pointhome.view.base

internal object LogNativeEventObserveStarted : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] -> nativeEventObserve() started"
}
