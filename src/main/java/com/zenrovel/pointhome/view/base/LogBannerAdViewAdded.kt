package com.zenrovel.pointhome.view.base

/**
 * Fixed log line saying the banner ad view joined the root.
 */
internal object LogBannerAdViewAdded : Function0<String> {
    override fun invoke(): String = "[BasePointHomePresenter] BannerADController view added to root"
}
