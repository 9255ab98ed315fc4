/*
 * Runs a banner ad waterfall over a fixed, ordered list of banner properties. On each request it
 * takes the next property from a queue, builds a loader for its unit type and starts a timeout.
 * Loader results come back through the loader callback methods. A failure or a timeout destroys
 * the current loader and moves on to the next property. A success forwards the view, a blocked
 * error drains the queue, and an empty queue reports NOT_EXISTS_QUEUE. The queue, the current
 * loader and the pending timeout runnable are shared state, and all timeouts run on the main
 * thread.
 */
package com.zenrovel.adcash.platform.provider.adpopcorn.bannerad

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View

import com.zenrovel.adcash.platform.provider.adpopcorn.APsspErrorUnit
import com.zenrovel.adcash.platform.provider.adpopcorn.APsspNetworkUnit
import com.zenrovel.adcash.platform.provider.adpopcorn.Settings
import com.zenrovel.adcash.platform.provider.adpopcorn.bannerad.loader.APsspBannerLoader
import com.zenrovel.adcash.platform.provider.adpopcorn.bannerad.loader.APsspBannerLoaderBase
import com.zenrovel.adcash.platform.provider.adpopcorn.bannerad.loader.APsspBannerLoaderCallback
import com.zenrovel.adcash.platform.provider.adpopcorn.bannerad.loader.APsspBannerNativeLoader
import com.zenrovel.adcash.platform.provider.basement.AdsviserAgeVerifier
import com.zenrovel.adcash.platform.provider.basement.AdsviserError
import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBanner
import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBannerCallback
import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBannerProperty
import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBannerUnit
import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBannerUnitSize

import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Queue

/**
 * Acts both as the banner handed to the caller and as the callback for every loader it creates, so
 * results from loaders flow back into this instance.
 */
class APsspBanner(
    context: Context,
    private val placementAppKey: String,
    properties: MutableList<AdsviserBannerProperty>,
    private val placementTimeout: Long,
    private val ageVerifier: AdsviserAgeVerifier,
    private val storeUrls: String,
    private val callback: AdsviserBannerCallback
) : AdsviserBanner(), APsspBannerLoaderCallback {

    private val sourceName = "APsspBanner"
    /**
     * Filled once at construction and consumed by poll. Each property is tried at most once per
     * instance, and nothing refills the queue, so a requestAD after it drains goes straight to
     * NOT_EXISTS_QUEUE.
     */
    private val loaderQueues: Queue<AdsviserBannerProperty> = LinkedList<AdsviserBannerProperty>()
    /**
     * Most entry points return silently once the context has been collected, so no callback is
     * raised after that.
     */
    private val weakContext = WeakReference<Context>(context)
    /**
     * Captured at construction, so it keeps reporting the original count while the queue drains.
     */
    private val propertySize: Int = properties.size
    private val leakHandler: LeakHandler = LeakHandler()
    /**
     * The loader whose result is awaited. It is cleared on failure and on timeout, and onLoaded
     * treats a null here as a stale result.
     */
    private var currentLoader: APsspBannerLoaderBase? = null

    override fun getPropertySize(): Int = this.propertySize

    init {
        // create queue
        for (bannerProperty in properties) {
            fillLoaderQueue(bannerProperty = bannerProperty)
        }
        Settings.printout.info(tag = this@APsspBanner.sourceName) {
            "init::makeQueue { queueCount: ${this@APsspBanner.loaderQueues.size}, queue: ${this@APsspBanner.loaderQueues} }"
        }
    }

    private fun fillLoaderQueue(bannerProperty: AdsviserBannerProperty) {
        // If the context is already gone, the property is dropped and never queued.
        weakContext.get() ?: return
        // Both branches add the property the same way, so DYNAMIC and fixed sizes keep the order
        // of the input list.
        when (bannerProperty.unitSize) {
            AdsviserBannerUnitSize.DYNAMIC -> {
                loaderQueues.add(bannerProperty)
            }
            else -> {
                loaderQueues.add(bannerProperty)
            }
        }
    }

    // create banner loader
    private fun loaderFactory(bannerProperty: AdsviserBannerProperty): APsspBannerLoaderBase? {
        // Returns null when the context is gone or the unit type is neither BANNER nor NATIVE.
        // Only the BANNER loader receives mediationExtra and storeUrls.
        val context = weakContext.get() ?: return null
        return when (bannerProperty.unitType) {
            AdsviserBannerUnit.BANNER -> {
                APsspBannerLoader(
                    context = context,
                    placementAppKey = this@APsspBanner.placementAppKey,
                    placementId = bannerProperty.placementId,
                    size = bannerProperty.unitSize,
                    mediationExtra = bannerProperty.mediationExtra,
                    storeURLS = this@APsspBanner.storeUrls,
                    callback = this
                )
            }
            AdsviserBannerUnit.NATIVE -> {
                APsspBannerNativeLoader(
                    context = context,
                    placementAppKey = this@APsspBanner.placementAppKey,
                    placementId = bannerProperty.placementId,
                    size = bannerProperty.unitSize,
                    callback = this
                )
            }
            else -> null
        }
    }

    private fun poll() {
        weakContext.get() ?: return
        // When age is not verified, only onNeedAgeVerification is raised. Nothing is polled, no
        // timeout starts, and the queue stays intact for a later request.
        when (this@APsspBanner.ageVerifier.isVerified) {
            false -> this@APsspBanner.callback.onNeedAgeVerification()
            true -> {
                val bannerProperty = this@APsspBanner.loaderQueues.poll()
                if (bannerProperty != null) {
                    Settings.printout.info(tag = this@APsspBanner.sourceName) { "poll { queueCount: ${this@APsspBanner.loaderQueues.size}, bannerSize: ${bannerProperty.unitSize.name}, placementID: ${bannerProperty.placementId} }" }
                    // The timeout starts before the loader is built. If the factory returns null,
                    // currentLoader becomes null and requestLoad is skipped, so only the timeout
                    // moves on to the next property after placementTimeout ms.
                    this@APsspBanner.startTimeout()
                    val bannerLoader = this@APsspBanner.loaderFactory(bannerProperty)
                    // `also` runs even for a null loader, which overwrites any previous
                    // currentLoader.
                    bannerLoader.also {
                        this@APsspBanner.currentLoader = it
                    }?.requestLoad()
                } else {
                    // Example: with three properties that all fail, the fourth poll lands here and
                    // reports NOT_EXISTS_QUEUE.
                    Settings.printout.info(tag = this@APsspBanner.sourceName) { "poll { queue: empty }" }
                    this@APsspBanner.stopTimeout()
                    this@APsspBanner.callback.onFailed(
                        APsspErrorUnit.of(
                            error = APsspErrorUnit.NOT_EXISTS_QUEUE,
                            network = APsspNetworkUnit.UNKNOWN
                        )
                    )
                }
            }
        }
    }

    private fun startTimeout() {
        try {
            // Removes any pending timeout first so that only one is ever scheduled.
            this@APsspBanner.leakHandler.removeCallbacks(this@APsspBanner.timeoutRunnable)
        } catch (e: Throwable) {
            Settings.printout.error(throwable = e, tag = this@APsspBanner.sourceName) { "startTimeout::leakHandler.removeCallbacks::exception" }
        }
        Settings.printout.info(tag = this@APsspBanner.sourceName) { "startTimeout 'LeakHandler started(${this@APsspBanner.placementTimeout})'" }
        // The delay is in milliseconds on the main looper, so timeoutRunnable fires on the main
        // thread.
        this@APsspBanner.leakHandler.postDelayed(this@APsspBanner.timeoutRunnable, this@APsspBanner.placementTimeout)
    }

    private fun stopTimeout() {
        Settings.printout.info(tag = this@APsspBanner.sourceName) { "stopTimeout 'LeakHandler removed'" }
        try {
            this@APsspBanner.leakHandler.removeCallbacks(this@APsspBanner.timeoutRunnable)
        } catch (e: Throwable) {
            Settings.printout.error(throwable = e, tag = this@APsspBanner.sourceName) { "stopTimeout::leakHandler.removeCallbacks::exception" }
        }
    }

    override fun onClicked() {
        Settings.printout.info(tag = this@APsspBanner.sourceName) { "onClicked" }
        weakContext.get() ?: return
        this@APsspBanner.callback.onClicked()
    }

    /**
     * Destroys the loader but keeps the currentLoader reference and the remaining queue.
     */
    override fun onDestroy() {
        this@APsspBanner.stopTimeout()
        try {
            this@APsspBanner.currentLoader?.onDestroy()
        } catch (e: Throwable) {
            Settings.printout.error(tag = this@APsspBanner.sourceName) { "onDestroy::exception '$e'" }
        }
    }

    override fun onFailed(error: AdsviserError) {
        Settings.printout.info(tag = this@APsspBanner.sourceName) { "onFailed { loader: ${this@APsspBanner.currentLoader?.loaderName}, error: $error }" }
        // The timeout is stopped before the context check, so a stale timeout cannot fire even
        // after the context is gone.
        this@APsspBanner.stopTimeout()
        this@APsspBanner.weakContext.get() ?: return
        if (error.isBlocked) {
            this@APsspBanner.currentLoader?.onDestroy()
            this@APsspBanner.currentLoader = null
            // A blocked error drains the queue, so no later property is tried and a new request
            // reports NOT_EXISTS_QUEUE.
            this@APsspBanner.loaderQueues.clear()
            this@APsspBanner.callback.onFailed(
                APsspErrorUnit.of(
                    error = APsspErrorUnit.BLOCKED,
                    network = APsspNetworkUnit.UNKNOWN
                )
            )
        } else {
            this@APsspBanner.currentLoader?.onDestroy()
            this@APsspBanner.currentLoader = null
            // A non-blocked failure falls through to the next property. Example: if the first
            // property fails, the second is polled with a fresh timeout.
            this@APsspBanner.poll()
        }
    }

    override fun onLoaded(view: View, networkUnitName: String) {
        this@APsspBanner.stopTimeout()
        this@APsspBanner.weakContext.get() ?: return
        // A null currentLoader means the result arrived after a timeout or failure cleared it. The
        // view is then not forwarded, and poll advances the waterfall before returning.
        val bannerLoader = this@APsspBanner.currentLoader ?: this@APsspBanner.poll().let {
            return
        }
        Settings.printout.info(tag = this@APsspBanner.sourceName) { "onLoaded { loader: ${bannerLoader.loaderName}, network: $networkUnitName }" }
        this@APsspBanner.callback.onLoaded(
            bannerView = view,
            adSize = bannerLoader.bannerUnitSize,
            network = networkUnitName
        )
    }

    /**
     * Forwarded only to the current loader, and failures are logged rather than rethrown.
     */
    override fun onPause() {
        this@APsspBanner.weakContext.get() ?: return
        try {
            this@APsspBanner.currentLoader?.onPause()
        } catch (e: Throwable) {
            Settings.printout.error(tag = this@APsspBanner.sourceName) { "onPause::exception '$e'" }
        }
    }

    override fun onResume() {
        this@APsspBanner.weakContext.get() ?: return
        try {
            this@APsspBanner.currentLoader?.onResume()
        } catch (e: Throwable) {
            Settings.printout.error(tag = this@APsspBanner.sourceName) { "onResume::exception '$e'" }
        }
    }

    /**
     * Starts the waterfall. Each call consumes at most one property from the queue.
     */
    override fun requestAD() {
        this@APsspBanner.weakContext.get() ?: return
        this@APsspBanner.poll()
    }

    private val timeoutRunnable = Runnable {
        Settings.printout.info(tag = this@APsspBanner.sourceName) { "onTimeout { loader: ${this@APsspBanner.currentLoader?.loaderName}, timeout: ${this@APsspBanner.placementTimeout} }" }
        // The loader is destroyed and cleared even if the context is gone, so a late onLoaded from
        // it is treated as stale.
        this@APsspBanner.currentLoader?.onDestroy()
        this@APsspBanner.currentLoader = null
        this@APsspBanner.weakContext.get() ?: return@Runnable
        this@APsspBanner.poll()
    }

    /**
     * Bound to the main looper and used only for postDelayed. Its handleMessage ignores every
     * message.
     */
    class LeakHandler() : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // nothing
        }
    }
}
