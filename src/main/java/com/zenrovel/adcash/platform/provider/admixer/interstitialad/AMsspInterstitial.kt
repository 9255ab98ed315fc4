/*
 * Tries interstitial ad sources for one placement in a fixed order, giving each a time limit
 * before moving on to the next. Each property is queued, and poll turns the next one into a
 * loader, starts the timeout on a main-thread handler and asks the loader to load. The loaders
 * report back through this class, which stops the timer and forwards results to the outer
 * callback. A failure or timeout moves on to the next property, a blocked error empties the queue,
 * and an empty queue is reported as NOT_EXISTS_QUEUE. The activity is held weakly, and most steps
 * do nothing once it is gone or no longer alive.
 */
package com.zenrovel.adcash.platform.provider.admixer.interstitialad

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.zenrovel.adcash.platform.library.extension.isAlive
import com.zenrovel.adcash.platform.provider.admixer.AMsspErrorUnit
import com.zenrovel.adcash.platform.provider.admixer.Settings
import com.zenrovel.adcash.platform.provider.admixer.interstitialad.loader.AMsspInterstitialBoxLoader
import com.zenrovel.adcash.platform.provider.admixer.interstitialad.loader.AMsspInterstitialLoader
import com.zenrovel.adcash.platform.provider.admixer.interstitialad.loader.AMsspInterstitialLoaderBase
import com.zenrovel.adcash.platform.provider.admixer.interstitialad.loader.AMsspInterstitialLoaderCallback
import com.zenrovel.adcash.platform.provider.admixer.interstitialad.loader.AMsspInterstitialNativeLoader
import com.zenrovel.adcash.platform.provider.admixer.interstitialad.loader.AMsspInterstitialRewardVideoLoader
import com.zenrovel.adcash.platform.provider.admixer.interstitialad.loader.AMsspInterstitialVideoLoader
import com.zenrovel.adcash.platform.provider.basement.AdsviserAgeVerifier
import com.zenrovel.adcash.platform.provider.basement.AdsviserError
import com.zenrovel.adcash.platform.provider.basement.interstitialad.AdsviserInterstitial
import com.zenrovel.adcash.platform.provider.basement.interstitialad.AdsviserInterstitialCallback
import com.zenrovel.adcash.platform.provider.basement.interstitialad.AdsviserInterstitialLoaderBase
import com.zenrovel.adcash.platform.provider.basement.interstitialad.AdsviserInterstitialProperty
import com.zenrovel.adcash.platform.provider.basement.interstitialad.AdsviserInterstitialUnit
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Queue

/**
 * Serves both as the interstitial the caller drives and as the callback given to every loader it
 * creates, so all loader events come back through the overrides below; the order of properties is
 * the order in which sources are tried.
 */
internal class AMsspInterstitial(
    private val ownerActivity: Activity,
    private val placementAppKey: String,
    private val properties: List<AdsviserInterstitialProperty>,
    private val placementTimeout: Long,
    private val ageVerifier: AdsviserAgeVerifier,
    private val mediationExtra: HashMap<String, Any>? = null,
    private val callback: AdsviserInterstitialCallback,
) : AdsviserInterstitial(), AMsspInterstitialLoaderCallback {

    private val sourceName = "AMsspInterstitial"

    // MARK: - Loader Queue
    private val loaderQueues: Queue<AdsviserInterstitialProperty> = LinkedList()
    /**
     * The one loader in flight. Each poll replaces it, and a timeout or failure sets it to null;
     * it is also null when loaderFactory returns null.
     */
    private var currentLoader: AdsviserInterstitialLoaderBase? = null

    // MARK: - Leak Prevent
    private val weakActivity = WeakReference(ownerActivity)

    // MARK: - Properties
    override val propertySize: Int = properties.size

    /**
     * Bound to the main looper, so timeoutRunnable always runs on the main thread; it is used only
     * for posting and removing that runnable.
     */
    private val leakHandler = LeakHandler()

    // on timeout: drop the current loader and move on to the next queued property
    private val timeoutRunnable = Runnable {
        Settings.printout.info(sourceName = this@AMsspInterstitial.sourceName) {
            "onTimeout { loader: ${this@AMsspInterstitial.currentLoader?.loaderName}, timeout: ${this@AMsspInterstitial.placementTimeout} }"
        }
        // The timed-out loader is destroyed and its reference dropped before the next property is
        // tried, so onPause, onResume and onDestroy no longer reach it.
        this@AMsspInterstitial.currentLoader?.onDestroy()
        this@AMsspInterstitial.currentLoader = null
        // poll
        val activity = this@AMsspInterstitial.weakActivity.get() ?: return@Runnable
        // If the activity is gone, the chain stops here and the outer callback hears nothing
        // further.
        if (!activity.isAlive()) {
            return@Runnable
        }
        this@AMsspInterstitial.poll()
    }

    init {
        // make queues
        properties.forEach {
            // The queue is filled once and used up by poll; after all properties have been tried,
            // a later requestAD only gets NOT_EXISTS_QUEUE. For example, three properties give
            // queueCount 3.
            this.loaderQueues.add(it)
        }
        Settings.printout.info(sourceName = sourceName) {
            "init:makeQueue { queueCount: ${loaderQueues.size}, queue: $loaderQueues }"
        }
    }

    private fun loaderFactory(property: AdsviserInterstitialProperty): AMsspInterstitialLoaderBase? {
        // Returns null when the activity is no longer usable, so poll then starts no request for
        // this property.
        val activity = weakActivity.get() ?: return null
        if (!activity.isAlive()) {
            return null
        }
        // Picks the loader class by unit type. Video loaders also get videoInterval and
        // mediationExtra, reward video loaders get only mediationExtra, and any other unit type
        // returns null.
        return when (property.unitType) {
            AdsviserInterstitialUnit.INTERSTITIAL -> {
                AMsspInterstitialLoader(ownerActivity, placementAppKey, property.placementID, this)
            }
            AdsviserInterstitialUnit.INTERSTITIAL_NATIVE -> {
                AMsspInterstitialNativeLoader(ownerActivity, placementAppKey, property.placementID, this)
            }
            AdsviserInterstitialUnit.INTERSTITIAL_BOX -> {
                AMsspInterstitialBoxLoader(ownerActivity, placementAppKey, property.placementID, this)
            }
            AdsviserInterstitialUnit.INTERSTITIAL_VIDEO -> {
                AMsspInterstitialVideoLoader(
                    ownerActivity,
                    placementAppKey,
                    property.placementID,
                    property.videoInterval,
                    mediationExtra,
                    this
                )
            }
            AdsviserInterstitialUnit.INTERSTITIAL_REWARD_VIDEO -> {
                AMsspInterstitialRewardVideoLoader(
                    ownerActivity,
                    placementAppKey,
                    property.placementID,
                    mediationExtra,
                    this
                )
            }
            else -> null
        }
    }

    private fun poll() {
        val activity = weakActivity.get() ?: return
        if (!activity.isAlive()) {
            return
        }
        // Age verification is checked before dequeuing, so an unverified user does not use up a
        // property and a later poll can still try it.
        if (!this.ageVerifier.isVerified()) {
            this@AMsspInterstitial.callback.onNeedAgeVerification()
            return
        }
        val property = this.loaderQueues.poll()
        if (property != null) {
            Settings.printout.info(sourceName = sourceName) {
                "poll { type: ${property.unitType.name}, q-count: ${this.loaderQueues.size}, pid: ${property.placementID}, v-interval: ${property.videoInterval} }"
            }

            // start-timeout
            this.startTimeout()
            // request-load
            this.currentLoader = this.loaderFactory(property)
            // When the factory returned null, nothing loads, and the timeout already started is
            // what moves on to the next property after placementTimeout milliseconds.
            this.currentLoader?.requestLoad()
        } else {
            Settings.printout.info(sourceName = sourceName) {
                "poll { queue: empty }"
            }
            // An empty queue ends the chain. The timer is stopped so the timeout cannot fire again
            // and poll a second time.
            this.stopTimeout()
            this@AMsspInterstitial.callback.onFailed(AMsspErrorUnit.of(AMsspErrorUnit.NOT_EXISTS_QUEUE))
        }
    }

    /**
     * Removes any pending timeout before posting a new one, so only one is ever queued. With
     * placementTimeout 5000, it fires 5 seconds after the latest poll unless a callback stops it
     * first.
     */
    private fun startTimeout() {
        Settings.printout.run {
            try {
                this@AMsspInterstitial.leakHandler.removeCallbacks(this@AMsspInterstitial.timeoutRunnable)
            } catch (e: Throwable) {
                error(e, this@AMsspInterstitial.sourceName) {
                    "startTimeout::leakHandler.removeCallbacks::exception"
                }
            }
            info(sourceName = this@AMsspInterstitial.sourceName) {
                "startTimeout 'LeakHandler started(${this@AMsspInterstitial.placementTimeout})'"
            }
            this@AMsspInterstitial.leakHandler.postDelayed(
                this@AMsspInterstitial.timeoutRunnable,
                this@AMsspInterstitial.placementTimeout
            )
        }
    }

    /**
     * Called by every terminal or success path (loaded, opened, failed, destroyed, empty queue) so
     * that a finished request is never followed by a stray poll.
     */
    private fun stopTimeout() {
        Settings.printout.run {
            info(sourceName = this@AMsspInterstitial.sourceName) {
                "stopTimeout 'LeakHandler removed'"
            }
            try {
                this@AMsspInterstitial.leakHandler.removeCallbacks(this@AMsspInterstitial.timeoutRunnable)
            } catch (e: Throwable) {
                error(e, this@AMsspInterstitial.sourceName) {
                    "stopTimeout::leakHandler.removeCallbacks::exception"
                }
            }
        }
    }

    /**
     * A click is forwarded only while the activity is alive.
     */
    override fun onClicked() {
        Settings.printout.info(sourceName = sourceName) {
            "onClicked { loader: ${this@AMsspInterstitial.currentLoader?.loaderName} }"
        }
        val activity = this@AMsspInterstitial.weakActivity.get() ?: return
        if (!activity.isAlive()) {
            return
        }
        this@AMsspInterstitial.callback.onClicked()
    }

    /**
     * The loader's close is reported to the outer callback as onComplete, carrying isCompleted
     * unchanged.
     */
    override fun onClosed(isCompleted: Boolean) {
        Settings.printout.info(sourceName = sourceName) {
            "onClosed { loader: ${this@AMsspInterstitial.currentLoader?.loaderName}, isComplete: $isCompleted }"
        }
        val activity = this@AMsspInterstitial.weakActivity.get() ?: return
        if (!activity.isAlive()) {
            return
        }
        this@AMsspInterstitial.callback.onComplete(isCompleted)
    }

    /**
     * The timer is stopped before the activity check, so even with the activity gone no timeout
     * can run after destroy. Destroying the loader, however, is skipped once the activity is dead.
     */
    override fun onDestroy() {
        this@AMsspInterstitial.stopTimeout()
        val activity = this@AMsspInterstitial.weakActivity.get() ?: return
        if (!activity.isAlive()) {
            return
        }
        try {
            this@AMsspInterstitial.currentLoader?.onDestroy()
        } catch (e: Throwable) {
            Settings.printout.error(sourceName = sourceName) {
                "onDestroy::exception '$e'"
            }
        }
    }

    /**
     * The timer is stopped first, so the timeout and this failure path cannot both advance the
     * queue for the same loader.
     */
    override fun onFailed(error: AdsviserError) {
        Settings.printout.info(sourceName = sourceName) {
            "onFailed { loader: ${this@AMsspInterstitial.currentLoader?.loaderName}, error: $error }"
        }

        this@AMsspInterstitial.stopTimeout()
        val activity = this@AMsspInterstitial.weakActivity.get() ?: return
        if (!activity.isAlive()) {
            return
        }
        // destroy current-loader
        if (error.isBlocked) {
            // A blocked error drops every remaining property and reports BLOCKED instead of trying
            // the next source.
            this@AMsspInterstitial.currentLoader?.onDestroy()
            this@AMsspInterstitial.currentLoader = null
            this@AMsspInterstitial.loaderQueues.clear()
            this@AMsspInterstitial.callback.onFailed(AMsspErrorUnit.of(AMsspErrorUnit.BLOCKED))
        } else {
            // Any other error destroys the current loader and moves on to the next property, the
            // same as a timeout.
            this@AMsspInterstitial.currentLoader?.onDestroy()
            this@AMsspInterstitial.currentLoader = null
            this@AMsspInterstitial.poll()
        }
    }

    /**
     * Stops the timer before anything else, so a loader that has finished loading is not destroyed
     * by the timeout.
     */
    override fun onLoaded(unitType: AdsviserInterstitialUnit, networkUnitName: String) {
        this@AMsspInterstitial.stopTimeout()
        val activity = this@AMsspInterstitial.weakActivity.get() ?: return
        if (!activity.isAlive()) {
            return
        }
        // send callback
        val loader = this@AMsspInterstitial.currentLoader ?: return this@AMsspInterstitial.poll()
        Settings.printout.info(sourceName = sourceName) {
            "onLoaded { loader: ${loader.loaderName}, unitType: ${unitType.name}, network: $networkUnitName }"
        }
        // The loader itself is handed to the outer callback along with the unit type and the
        // network name it reported.
        this@AMsspInterstitial.callback.onLoaded(loader, unitType, networkUnitName)
    }

    override fun onOpened() {
        Settings.printout.info(sourceName = sourceName) {
            "onOpened { loader: ${this@AMsspInterstitial.currentLoader?.loaderName} }"
        }
        // Opening also stops the timer, so a show that happens without a preceding onLoaded still
        // cancels the pending timeout.
        this@AMsspInterstitial.stopTimeout()
        val activity = this@AMsspInterstitial.weakActivity.get() ?: return
        if (!activity.isAlive()) {
            return
        }
        // send callback
        this@AMsspInterstitial.callback.onOpened()
    }

    /**
     * Only forwards to the current loader; exceptions are logged and swallowed, so a failing
     * loader cannot crash the host's lifecycle call.
     */
    override fun onPause() {
        val activity = this@AMsspInterstitial.weakActivity.get() ?: return
        if (!activity.isAlive()) {
            return
        }
        try {
            this@AMsspInterstitial.currentLoader?.onPause()
        } catch (e: Throwable) {
            Settings.printout.error(sourceName = sourceName) {
                "onPause::exception '$e'"
            }
        }
    }

    /**
     * Mirrors onPause for resume, with the same alive check and swallowed exception.
     */
    override fun onResume() {
        val activity = this@AMsspInterstitial.weakActivity.get() ?: return
        if (!activity.isAlive()) {
            return
        }
        try {
            this@AMsspInterstitial.currentLoader?.onResume()
        } catch (e: Throwable) {
            Settings.printout.error(sourceName = sourceName) {
                "onResume::exception '$e'"
            }
        }
    }

    /**
     * Starts the waterfall; nothing is requested until this is called, and it is ignored once the
     * activity is no longer alive.
     */
    override fun requestAD() {
        val activity = this@AMsspInterstitial.weakActivity.get() ?: return
        if (!activity.isAlive()) {
            return
        }
        this@AMsspInterstitial.poll()
    }

    /**
     * No messages are handled; the handler exists only to run timeoutRunnable on the main looper.
     */
    private class LeakHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
        }
    }
}
