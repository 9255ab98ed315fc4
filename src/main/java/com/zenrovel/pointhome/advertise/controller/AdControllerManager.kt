/*
 * Builds three ad controllers (native, banner and interstitial) and attaches the native and banner
 * ones to the host `ViewGroup`. Incoming `Event` objects are forwarded to the matching controller.
 * Each outcome is wrapped with `putResultAndCallback` into a `JSONObject`, pairing a success or
 * failure string with the event's callback, and handed to `onAdEventCallback`. Clicks go to
 * `onAdClickEvent` instead. `initialize()` must run before any event handler; until then the
 * controllers are null and every handler's controller call is skipped. The lifecycle methods
 * forward pause, resume and destroy to all three controllers.
 */
package com.zenrovel.pointhome.advertise.controller

import android.content.Context
import android.view.ViewGroup
import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.putResultAndCallback
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import org.json.JSONObject

class AdControllerManager(
    private val context: Context,
    private val serviceData: PointHomeServiceData,
    private val root: ViewGroup,
) {
    /**
     * Prefix for the native, banner, pause-free handler logs; the `loadBanner`, `loadInterstitial`
     * and `loadInterstitialReward` logs do not include it.
     */
    private val TAG = "[AdControllerManager]"

    /**
     * All three controllers stay null until `initialize()` runs, and every use goes through `?.`,
     * so calls made earlier do nothing at the controller.
     */
    private var nativeADView: NativeADController? = null
    private var bannerADController: BannerADController? = null
    private var interstitialADController: InterstitialADController? = null

    /**
     * Read at each invocation rather than captured, so it can be assigned after `initialize()`;
     * while it is null, results are dropped.
     */
    var onAdEventCallback: ((JSONObject) -> Unit)? = null
    /**
     * Gets a JSON-like string carrying the placement ID. It is fired only by banner and native
     * clicks; interstitial clicks are ignored.
     */
    var onAdClickEvent: ((String) -> Unit)? = null

    /**
     * The native view is added to `root` before the banner, so the banner comes later in child
     * order and is drawn above it. The interstitial controller is never added to `root`.
     */
    fun initialize() {
        setupNativeAd()
        setupBannerAd()
        setupInterstitialAd()
    }

    private fun setupBannerAd() {
        bannerADController = BannerADController(context).apply {
            // The load and fail listeners pass back the callback given to `loadAd`, so each result
            // reaches the request that started it.
            setOnAdLoaded { callback ->
                onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": true}'", callback))
            }

            setOnAdFailed { callback ->
                onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": false}'", callback))
            }

            setOnAdClicked { placementID ->
                onAdClickEvent?.invoke("'{\"placementID\": \"$placementID\"}'")

            }
        }

        // `MATCH_PARENT` in both dimensions makes the banner view fill the whole of `root`.
        root.addView(bannerADController, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private fun setupInterstitialAd() {
        interstitialADController = InterstitialADController(context).apply {
            // Load, open and click are deliberately empty here, so a successful interstitial load
            // sends no result; only failure and close report back.
            setOnAdLoaded { }
            setOnAdOpened { }

            setOnAdFailed { callback ->
                onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": false}'", callback))
            }

            setOnAdClicked { }
            // Close always reports success; the `consume` value is not used.
            setOnAdClosed { consume, callback ->
                onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": true}'", callback))
            }

        }
    }

    private fun setupNativeAd() {
        nativeADView = NativeADController(context).apply {
            setOnAdLoaded { callback ->
                onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": true}'", callback))
            }

            setOnAdFailed { callback ->
                onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": false}'", callback))
            }

            setOnAdClicked { placementID ->
                onAdClickEvent?.invoke("'{\"placementID\": \"$placementID\"}'")
            }
        }

        root.addView(nativeADView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    // --- 네이티브 Ad 관련 이벤트 ---
    internal fun loadNative(event: Event.NativeLoad) {
        // This call returns nothing. The outcome arrives later through the `setOnAdLoaded` or
        // `setOnAdFailed` listeners set in `setupNativeAd`.
        nativeADView?.loadAd(event.adLoadEntity, serviceData, event.callback)
    }

    /**
     * Unlike `nativeMove`, there is no try/catch, so an exception from `showPopup` reaches the
     * caller and no failure result is sent.
     */
    internal fun showNative(event: Event.NativeOpen) {
        nativeADView?.showPopup(event.adSetting)
        onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": true}'", event.callback))
    }

    /**
     * A move reuses `showPopup` with the event's new `adSetting`. Any exception is logged and
     * reported as a failure with the same callback, so the caller gets exactly one result either
     * way.
     */
    internal fun nativeMove(b: Event.NativeMove) {
        LogTracer.d { "$TAG handleNativeMove called with event: $b" }
        try {
            nativeADView?.showPopup(b.adSetting)
            onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": true}'", b.callback))
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleNativeMove Exception: ${e.message}" }
            onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": false}'", b.callback))
        }
    }

    /**
     * Close, hide and move all follow one pattern: success is sent after the controller call
     * returns, and failure is sent only if that call throws.
     */
    internal fun nativeClose(b: Event.NativeClose) {
        LogTracer.d { "$TAG handleNativeClose called with event: $b" }
        try {
            nativeADView?.closeNative()
            onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": true}'", b.callback))
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleNativeClose Exception: ${e.message}" }
            onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": false}'", b.callback))
        }
    }

    internal fun nativeHide(b: Event.NativeHide) {
        LogTracer.d { "$TAG handleNativeHide called with event: $b" }
        try {
            nativeADView?.hideNative()
            onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": true}'", b.callback))
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleNativeHide Exception: ${e.message}" }
            onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": false}'", b.callback))
        }
    }

    // --- 배너 Ad 관련 이벤트 ---
    internal fun loadBanner(event: Event.BannerLoad) {
        LogTracer.d { "handleLoadBannerEvent called with event: $event" }
        // As with the native load, the result comes through the banner's load or fail listener
        // rather than from this call.
        bannerADController?.loadAd(adLoadEntity = event.adLoadEntity, serviceData = serviceData, callback = event.callback)
    }

    internal fun showBanner(event: Event.BannerOpen) {
        bannerADController?.showBanner(event.adSetting)
        onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": true}'", event.callback))
    }

    /**
     * The banner move is handled like the native move, reusing `showBanner` with the new
     * `adSetting` instead of a dedicated move call.
     */
    internal fun bannerMove(b: Event.BannerMove) {
        LogTracer.d { "$TAG handleBannerMove called with event: $b" }
        try {
            bannerADController?.showBanner(b.adSetting)
            onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": true}'", b.callback))
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleBannerMove Exception: ${e.message}" }
            onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": false}'", b.callback))
        }
    }

    internal fun bannerClose(b: Event.BannerClose) {
        LogTracer.d { "$TAG handleBannerClose called with event: $b" }
        try {
            bannerADController?.closeBanner()
            onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": true}'", b.callback))
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleBannerClose Exception: ${e.message}" }
            onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": false}'", b.callback))
        }
    }

    internal fun bannerHide(b: Event.BannerHide) {
        LogTracer.d { "$TAG handleBannerHide called with event: $b" }
        try {
            bannerADController?.hideBanner()
            onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": true}'", b.callback))
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleBannerHide Exception: ${e.message}" }
            onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": false}'", b.callback))
        }
    }

    // --- 인터스티셜 Ad 관련 이벤트 ---
    internal fun loadInterstitial(event: Event.Interstitial) {
        LogTracer.d { "handleInterstitialEvent called with event: $event" }
        interstitialADController?.loadAd(adLoadEntity = event.adLoadEntity, serviceData = serviceData, callback = event.callback)
    }

    /**
     * The reward and plain interstitial loads reach the same `loadAd`; they differ only in the
     * event's `adLoadEntity` and callback.
     */
    internal fun loadInterstitialReward(event: Event.InterstitialReward) {
        LogTracer.d { "handleInterstitialRewardEvent called with event: $event" }
        interstitialADController?.loadAd(adLoadEntity = event.adLoadEntity, serviceData = serviceData, callback = event.callback)
    }

    // Lifecycle
    fun onPause() {
        // Forwards the pause in the order native, banner, interstitial; `onResume` and `destroy`
        // use the same order.
        nativeADView?.onPause()
        bannerADController?.onPause()
        interstitialADController?.onPause()
    }

    fun onResume() {
        nativeADView?.onResume()
        bannerADController?.onResume()
        interstitialADController?.onResume()
    }

    fun destroy() {
        nativeADView?.onDestroy()
        bannerADController?.onDestroy()
        interstitialADController?.onDestroy()

        // root에서 제거
        root.removeView(nativeADView)
        // Only the native and banner views were added to `root`, so they are the only ones
        // removed; the interstitial is just destroyed.
        root.removeView(bannerADController)
    }
}
