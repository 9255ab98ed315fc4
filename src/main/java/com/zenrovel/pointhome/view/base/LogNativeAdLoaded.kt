/*
 * Fixed log line for a native ad loaded callback; holds no state.
 */
package com.zenrovel.pointhome.view.base

internal object LogNativeAdLoaded : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] NativeADController onAdLoaded callback"
}
