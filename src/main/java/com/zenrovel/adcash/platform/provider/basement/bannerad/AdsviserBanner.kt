/*
 * Contract for banner ad wrappers: request an ad, plus pause, resume and destroy hooks, each
 * returning nullable Unit.
 */
package com.zenrovel.adcash.platform.provider.basement.bannerad

abstract class AdsviserBanner {

    abstract val propertySize: Int

    abstract fun requestAD(): Unit?

    abstract fun onDestroy(): Unit?

    abstract fun onPause(): Unit?

    abstract fun onResume(): Unit?
}
