package com.zenrovel.pointhome.view.base

/**
 * Fixed log line for a banner ad loaded callback; holds no state.
 */
internal object LogBannerAdLoaded : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] BannerADController onAdLoaded callback"
}
