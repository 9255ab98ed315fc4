/*
 * Fixed log line saying the native ad view joined the root.
 */
package com.zenrovel.pointhome.view.base

internal object LogNativeAdViewAdded : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] NativeADController view added to root"
}
