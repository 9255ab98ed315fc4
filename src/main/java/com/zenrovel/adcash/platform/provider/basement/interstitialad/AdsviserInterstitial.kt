/*
 * Interstitial counterpart of the banner contract, with the same size property and the same four
 * hooks.
 */
package com.zenrovel.adcash.platform.provider.basement.interstitialad

abstract class AdsviserInterstitial {

    abstract val propertySize: Int

    abstract fun requestAD(): Unit?

    abstract fun onDestroy(): Unit?

    abstract fun onPause(): Unit?

    abstract fun onResume(): Unit?
}
