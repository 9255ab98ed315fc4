/*
 * Six interstitial formats: plain, native, box, house, video and reward video.
 */
package com.zenrovel.adcash.platform.provider.basement.interstitialad

enum class AdsviserInterstitialUnit {
    INTERSTITIAL,
    INTERSTITIAL_NATIVE,
    INTERSTITIAL_BOX,
    INTERSTITIAL_HOUSE,
    INTERSTITIAL_VIDEO,
    INTERSTITIAL_REWARD_VIDEO
}
