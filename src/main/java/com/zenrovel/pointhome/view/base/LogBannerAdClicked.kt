/*
 * Builds a log line reporting a banner ad click with its url.
 */
package com.zenrovel.pointhome.view.base

internal class LogBannerAdClicked(
    private val url: String,
) : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] BannerADController onAdClicked: $url"
}
