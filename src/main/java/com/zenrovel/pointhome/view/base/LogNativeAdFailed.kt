/*
 * Fixed log line for a native ad failure callback; holds no state.
 */
package com.zenrovel.pointhome.view.base

internal object LogNativeAdFailed : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] NativeADController onAdFailed callback"
}
