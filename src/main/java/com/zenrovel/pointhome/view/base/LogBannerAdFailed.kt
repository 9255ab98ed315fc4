package com.zenrovel.pointhome.view.base

/**
 * Fixed log line for a banner ad failure callback; holds no state.
 */
internal object LogBannerAdFailed : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] BannerADController onAdFailed callback"
}
