/*
 * Builds a log line reporting a native ad click with its url.
 */
package com.zenrovel.pointhome.view.base

internal class LogNativeAdClicked(
    private val url: String,
) : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] NativeADController onAdClicked: $url"
}
