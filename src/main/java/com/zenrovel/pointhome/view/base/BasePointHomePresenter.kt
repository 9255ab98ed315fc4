/*
 * Shows a web page in a WebView inside a frame layout, with native, banner and interstitial ad
 * controllers and a loading/error overlay above it. startServiceSetup builds targetPage, creates
 * the WebView and its JavaScript bridge, watches the default network, opens a new coroutine scope,
 * shows the loading overlay and loads the page, then builds the ad controllers, starts collecting
 * bridge events and hooks the back key. Each bridge event is handled in turn on the main thread,
 * and the handler replies through the bridge with a success flag. A finished non-blank load
 * removes the overlay. A network loss lasting five seconds, a failed session refresh or a failed
 * load shows the error overlay instead, and destroyService releases everything.
 */
package com.zenrovel.pointhome.view.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.advertise.controller.BannerADController
import com.zenrovel.pointhome.advertise.controller.InterstitialADController
import com.zenrovel.pointhome.advertise.controller.NativeADController
import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.checkNetworkState
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.core.utils.putResultAndCallback
import com.zenrovel.pointhome.databinding.PhMainPresenterBinding
import com.zenrovel.pointhome.network.entity.SessionFunctions
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.view.WebViewStateUI
import com.zenrovel.pointhome.webview.OnWebViewListener
import com.zenrovel.pointhome.webview.WebViewFactory
import com.zenrovel.pointhome.webview.js.JsBridgeInterface
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.net.URI
import kotlin.text.Regex

/**
 * Subclasses supply closeMain and handleBackPress. serviceData is passed to the session sign-in,
 * the JavaScript bridge and every ad load.
 */
abstract class BasePointHomePresenter(
    context: Context,
    attrs: AttributeSet? = null,
    internal open val serviceData: PointHomeServiceData
) : BaseFrameLayout<PhMainPresenterBinding>(context, attrs) {

    companion object {
        private const val TAG = "[BasePointHomePresenter]"
        const val URL_BLANK = "about:blank"
        /**
         * The loading and error pages are shown through WebViewStateUI.requestStateUrl, never in
         * the main WebView.
         */
        const val URL_ERROR = "https://appassets.androidplatform.net/assets/pointhome-networkerror.html"
        const val URL_LOADING = "https://appassets.androidplatform.net/assets/pointhome-loading.html"
    }

    init {
        LogTracer.d { "$TAG init" }
        // The binding is inflated with attachToParent true, so binding.root already sits inside
        // this layout.
        binding = PhMainPresenterBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * resetScope replaces this job. Cancelling it ends the event collector started by
     * nativeEventObserve.
     */
    private var supervisor: Job? = null

    /**
     * This stays null until resetScope runs, and while it is null nativeEventObserve launches
     * nothing. That is why startServiceSetup calls resetScope before nativeEventObserve.
     */
    private var scope: CoroutineScope? = null
    /**
     * It receives exceptions that escape the event collector, so they are only logged. Because the
     * scope uses a SupervisorJob, a failed collector does not cancel the supervisor.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        LogTracer.e { "$TAG exceptionHandler: ${throwable.message}" }
    }

    /**
     * When this is non-null, a delayed no-network check is pending on handler.
     */
    private var lostRunnable: Runnable? = null
    private var handler: Handler? = null
    private var connectivityManager: ConnectivityManager? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    var webView: WebView? = null
    private var nativeADView: NativeADController? = null
    private var interstitialADController: InterstitialADController? = null
    private var bannerADController: BannerADController? = null
    var webViewStateUI: WebViewStateUI? = null
    var mainBridgeHandler: JsBridgeInterface? = null
    var dialog: AlertDialog? = null

    /**
     * It is compared as stored by areUrlsEqual, so it must already have the normalized form
     * (lowercase host, no default port, no trailing slash) for a load to count as the target page.
     */
    var targetPage: String = ""

    /**
     * It acts only on a visible overlay. It blanks the overlay, hides it, detaches it from
     * binding.root, destroys it and drops the reference, so the next webViewStateUIInit builds a
     * fresh one.
     */
    private fun clearStateUIIfVisible() {
        LogTracer.d { "$TAG clearStateUIIfVisible" }
        webViewStateUI
            ?.takeIf { it.visibility == VISIBLE }
            ?.let {
                it.requestStateUrl(URL_BLANK)
                it.visibility = GONE
                binding.root.removeView(webViewStateUI)
                it.onDestroy()
                webViewStateUI = null
                
                LogTracer.d { "$TAG clearStateUIIfVisible: webViewStateUI removed" }
            }
    }

    /**
     * Runs for Event.Expire inside the collector, which waits until the sign-in and reload request
     * finish before taking the next event. Only PointHomeError is caught here, and it turns into
     * the error overlay. Any other exception leaves the collector coroutine and reaches
     * exceptionHandler.
     */
    open suspend fun handleExpireEvent() {
        LogTracer.d { "$TAG handleExpireEvent" }
        try {
            // 세션을 새로 발행한다.
            SessionFunctions.sdkRequestSignIn(serviceData)
            // targetPage 를 로딩하는 것 까지 진행 해본다. 이후 최종 결과는 UI로 전달된다.
            this.requestLoadUrl()
        } catch (e: PointHomeError) {
            LogTracer.e { "$TAG handleExpireEvent PointHomeError: ${e.message}" }
            handleNoNetwork()
        }
    }

    /**
     * The outcome is reported later through the onAdFailed and onAdClosed listeners that
     * initializeAdViews sets, not from here. Before initializeAdViews runs, the controller is null
     * and the event is dropped.
     */
    internal fun handleInterstitialEvent(event: Event.Interstitial) {
        LogTracer.d { "$TAG handleInterstitialEvent: $event" }
        this.interstitialADController?.loadAd(event.adLoadEntity, serviceData, event.callback)
    }

    /**
     * The overlay's close button calls this with the fixed message built in webViewStateUIInit.
     */
    abstract fun closeMain(data: JSONObject)

    /**
     * Same path as a plain interstitial: loadAd gets the same arguments, and the reply comes from
     * the controller's listeners.
     */
    internal fun handleInterstitialRewardEvent(event: Event.InterstitialReward) {
        LogTracer.d { "$TAG handleInterstitialRewardEvent: $event" }
        this.interstitialADController?.loadAd(event.adLoadEntity, serviceData, event.callback)
    }

    /**
     * event.callback goes to the controller. The page then gets a success or failure reply through
     * setOnAdLoaded or setOnAdFailed.
     */
    internal fun handleLoadBannerEvent(event: Event.BannerLoad) {
        LogTracer.d { "$TAG handleLoadBannerEvent: $event" }
        this.bannerADController?.loadAd(event.adLoadEntity, serviceData, event.callback)
    }

    internal fun handleLoadNativeLoad(event: Event.NativeLoad) {
        LogTracer.d { "$TAG handleLoadNativeLoad: $event" }
        this.nativeADView?.loadAd(event.adLoadEntity, serviceData, event.callback)
    }

    /**
     * It replies success true as soon as showPopup returns and false only if showPopup throws. If
     * nativeADView is null, the call is skipped and true is still sent.
     */
    internal fun handleNativeEvent(event: Event.NativeOpen) {
        LogTracer.d { "$TAG handleNativeEvent: $event" }
        try {
            nativeADView?.showPopup(event.adSetting)
            mainBridgeHandler?.sendCallbackMessage(
                JSONObject().putResultAndCallback("'{\"success\": true}'", event.callback)
            )
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleNativeEvent exception: ${e.message}" }
            mainBridgeHandler?.sendCallbackMessage(
                JSONObject().putResultAndCallback("'{\"success\": false}'", event.callback)
            )
        }
    }

    /**
     * It destroys and detaches any previous controllers first, so calling startServiceSetup again
     * (for example for InWebBrowser) does not stack ad views. Native and banner views are added at
     * full size after the WebView and the loading overlay, so they draw above both. The
     * interstitial controller is never added to the layout.
     */
    private fun initializeAdViews() {
        LogTracer.d { "$TAG initializeAdViews" }
        nativeADView?.let { binding.root.removeView(it); it.onDestroy() }
        bannerADController?.let { binding.root.removeView(it); it.onDestroy() }
        interstitialADController?.onDestroy()
        nativeADView = NativeADController(context).apply {
            // The lambda argument is the callback ID the page gave with the load request, and it
            // is echoed back with the result.
            setOnAdLoaded {
                LogTracer.d { "$TAG nativeADView onAdLoaded" }
                mainBridgeHandler?.sendCallbackMessage(
                    JSONObject().putResultAndCallback("'{\"success\": true}'", it)
                )
            }
            // The argument is the placement ID, which is forwarded as an onclick message rather
            // than as a callback reply.
            setOnAdClicked {
                LogTracer.d { "$TAG nativeADView onAdClicked: $it" }
                mainBridgeHandler?.sendOnclickMessage("'{\"placementID\": \"$it\"}'")
            }
            setOnAdFailed {
                LogTracer.e { "$TAG nativeADView onAdFailed" }
                mainBridgeHandler?.sendCallbackMessage(
                    JSONObject().putResultAndCallback("'{\"success\": false}'", it)
                )
            }
        }
        binding.root.addView(
            nativeADView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        LogTracer.d { "$TAG nativeADView added" }

        bannerADController = BannerADController(context).apply {
            setOnAdLoaded {
                LogTracer.d { "$TAG bannerADController onAdLoaded" }
                mainBridgeHandler?.sendCallbackMessage(
                    JSONObject().putResultAndCallback("'{\"success\": true}'", it)
                )
            }
            setOnAdClicked {
                LogTracer.d { "$TAG bannerADController onAdClicked: $it" }
                mainBridgeHandler?.sendOnclickMessage("'{\"placementID\": \"$it\"}'")
            }
            setOnAdFailed {
                LogTracer.e { "$TAG bannerADController onAdFailed" }
                mainBridgeHandler?.sendCallbackMessage(
                    JSONObject().putResultAndCallback("'{\"success\": false}'", it)
                )
            }
        }
        binding.root.addView(
            bannerADController,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        LogTracer.d { "$TAG bannerADController added" }

        // Interstitials have no loaded listener. The page hears back only on failure or when the
        // ad closes.
        interstitialADController = InterstitialADController(context).apply {
            setOnAdFailed {
                val nonNullCallback = JSONObject().putResultAndCallback("'{\"success\": false}'", it)
                LogTracer.e { "$TAG interstitialADController onAdFailed: $nonNullCallback" }
                mainBridgeHandler?.sendCallbackMessage(nonNullCallback)
            }
            // isSuccess becomes the flag: for example, true gives the result '{"success": true}'
            // for the given callback.
            setOnAdClosed { isSuccess, callback ->
                val nonNullCallback = JSONObject().putResultAndCallback("'{\"success\": $isSuccess}'", callback)
                LogTracer.d { "$TAG interstitialADController onAdClosed: $nonNullCallback" }
                mainBridgeHandler?.sendCallbackMessage(nonNullCallback)
            }
        }
    }

    /**
     * It returns without collecting if the bridge, its event bus or its event flow is null, which
     * is why webViewInitialized must run first. collect suspends until the scope is cancelled, and
     * resetScope cancels the previous scope, so only one collector runs at a time.
     */
    private fun nativeEventObserve() {
        LogTracer.d { "$TAG nativeEventObserve" }
        scope?.launch(exceptionHandler + Dispatchers.Main) {
            val behavior = mainBridgeHandler?.clientEventBus ?: return@launch
            val events = behavior.events ?: return@launch
            events.collect { event ->
                LogTracer.d { "$TAG event collected: $event" }
                // Move events reuse the show calls with the new setting. Event types not listed
                // here are ignored.
                when (event) {
                    is Event.NativeOpen -> handleNativeEvent(event)
                    is Event.Interstitial -> handleInterstitialEvent(event)
                    is Event.InterstitialReward -> handleInterstitialRewardEvent(event)
                    is Event.InWebBrowser -> handleInWebBrowser(event)
                    is Event.Widget -> handleWidgetEvent(event)
                    is Event.BannerOpen -> handleBannerEvent(event)
                    is Event.BannerClose -> handleBannerClose(event)
                    is Event.BannerHide -> handleBannerHide(event)
                    is Event.BannerMove -> handleBannerMove(event)
                    is Event.NativeClose -> handleNativeClose(event)
                    is Event.BannerLoad -> handleLoadBannerEvent(event)
                    is Event.NativeHide -> handleNativeHide(event)
                    is Event.NativeMove -> handleNativeMove(event)
                    is Event.NativeLoad -> handleLoadNativeLoad(event)
                    is Event.Expire -> handleExpireEvent()
                    else -> Unit
                }
            }
        }
    }

    private fun normalizeUrl(url: String): URI? {
        var uri: URI? = null

        LogTracer.d { "$TAG normalizeUrl: $url" }
        try {
            val inputUri = URI(url)
            val scheme = inputUri.scheme?.lowercase()
            val host = inputUri.host?.lowercase()

            if (scheme == null || host == null) return null

            // A port of -1 means no port in the rebuilt URI. http on 80 and https on 443 lose the
            // port, while http on 8080 keeps it.
            val port = if ((scheme == "http" && inputUri.port == 80) || (scheme == "https" && inputUri.port == 443)) {
                -1
            } else inputUri.port

            var path = inputUri.path
            LogTracer.d { "$TAG normalizeUrl uri: $inputUri, path: $path" }
            // Only one slash is removed: "/a//" becomes "/a/" and "/" becomes "", so a root URL
            // ends at the host.
            if (path.startsWith("/")) path = path.removeSuffix("/")
            // Query and fragment are passed as null, so URLs that differ only in them compare
            // equal.
            uri = URI(scheme, inputUri.userInfo, host, port, path, null, null)
        } catch (e: Exception) {
            LogTracer.e { "$TAG normalizeUrl exception: ${e.message}" }
        }
        return uri
    }

    /**
     * Both DOWN and UP of the back key are consumed so the system does not also act on it.
     * handleBackPress runs only on UP, which gives one call per press. Keys reach this listener
     * only while the WebView has focus, which requestWebViewFocus gives it.
     */
    private fun registerBackPress() {
        LogTracer.d { "$TAG registerBackPress" }
        webView?.setOnKeyListener { _, keyCode, event ->
            if (webView != null && keyCode == KeyEvent.KEYCODE_BACK) {
                // Other actions of the back key fall through and return false.
                if (event.action == KeyEvent.ACTION_DOWN || event.action == KeyEvent.ACTION_UP) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        LogTracer.d { "$TAG back key pressed" }
                        handleBackPress()
                    }
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }
    }

    abstract fun handleBackPress()

    /**
     * On API 24 and later, it watches the default network. A loss arms a 5000 ms timer, and a
     * return of the network before it fires disarms it. Example: lost at 0 s and back at 3 s means
     * no error page; still lost at 5 s calls handleNoNetwork.
     */
    private fun registerConnectivityManager() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LogTracer.d { "$TAG registerConnectivityManager" }
            // The pending check must be removed here, because unRegisterConnectivityManager nulls
            // handler and lostRunnable without removing it.
            lostRunnable?.let { handler?.removeCallbacks(it) }
            unRegisterConnectivityManager()
            // The main looper makes the delayed handleNoNetwork run on the UI thread, although
            // network callbacks can arrive on another thread.
            handler = Handler(Looper.getMainLooper())
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. The application context
            // is used, not this view's context.
            connectivityManager = PointHomeSDK.appContext.getSystemService("connectivity")
                    as ConnectivityManager
            networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    LogTracer.e { "$TAG network available" }
                    if (lostRunnable != null) {
                        handler?.removeCallbacks(lostRunnable!!)
                        lostRunnable = null
                        LogTracer.e { "$TAG lostRunnable removed" }
                    }
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    LogTracer.e { "$TAG network lost" }
                    // A repeated loss while a check is pending does not restart it, so the five
                    // seconds count from the first loss.
                    if (lostRunnable == null) {
                        lostRunnable = Runnable {
                            LogTracer.e { "$TAG network not restored" }
                            handleNoNetwork()
                        }
                        handler?.postDelayed(lostRunnable!!,5000)
                        LogTracer.e { "$TAG lostRunnable posted" }
                    } else {
                        LogTracer.e { "$TAG lostRunnable already posted" }
                    }
                }
            }
            LogTracer.e { "$TAG registerDefaultNetworkCallback" }
            if (networkCallback != null) {
                connectivityManager?.registerDefaultNetworkCallback(networkCallback!!)
            }
        }
    }

    /**
     * Undoes requestWebViewFocus. Without focus, the back-key listener gets no keys until focus is
     * requested again, for example by the next loadFinish.
     */
    open fun clearWebViewFocus() {
        LogTracer.d { "$TAG clearWebViewFocus" }
        try {
            webView?.isFocusableInTouchMode = false
            webView?.clearFocus()
        } catch (e: Exception) {
            LogTracer.e { "$TAG clearWebViewFocus exception: ${e.message}" }
        }
    }

    /**
     * Teardown runs in this order: dialog, WebView, bridge, overlay, ad controllers, network check
     * and callback, remaining child views, coroutines. The key listener is removed first, so back
     * no longer reaches handleBackPress. Everything is in one try, so an exception at one step
     * skips the steps after it and is only logged.
     */
    open fun destroyService() {
        LogTracer.d { "$TAG destroyService" }
        try {
            dialog?.dismiss()
            dialog = null

            webView?.setOnKeyListener(null)
            binding.root.removeView(webView)
            webView?.removeAllViews()
            webView?.loadUrl(URL_BLANK)
            webView?.clearHistory()
            webView?.destroy()
            webView = null

            mainBridgeHandler?.onDestroy()
            mainBridgeHandler = null

            // The overlay itself is attached to binding.root, so the removeAllViews call near the
            // end is what detaches it.
            binding.stateContainer.removeAllViews()
            webViewStateUI?.onDestroy()
            webViewStateUI = null

            nativeADView?.onDestroy()
            nativeADView = null

            interstitialADController?.onDestroy()
            interstitialADController = null

            bannerADController?.onDestroy()
            bannerADController = null

            // The pending check is removed before unRegisterConnectivityManager clears the
            // references to it.
            lostRunnable?.let { handler?.removeCallbacks(it) }
            handler = null
            lostRunnable = null
            unRegisterConnectivityManager()
            connectivityManager = null
            networkCallback = null

            binding.root.removeAllViews()
            // This ends the event collector. With scope null, nativeEventObserve launches nothing
            // until resetScope runs again.
            supervisor?.cancel()
            supervisor = null
            scope = null

            LogTracer.d { "$TAG destroyService done" }
        } catch (e: Exception) {
            LogTracer.e { "$TAG destroyService exception: ${e.message}" }
        }
    }

    /**
     * Like the other banner and native handlers, it replies true after the controller call returns
     * and false if that call throws. A null controller still gives true.
     */
    open fun handleBannerClose(event: Event.BannerClose) {
        LogTracer.d { "$TAG handleBannerClose: $event" }
        try {
            bannerADController?.closeBanner()
            mainBridgeHandler?.sendCallbackMessage(
                JSONObject().putResultAndCallback("'{\"success\": true}'", event.callback)
            )
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleBannerClose exception: ${e.message}" }
            mainBridgeHandler?.sendCallbackMessage(
                JSONObject().putResultAndCallback("'{\"success\": false}'", event.callback)
            )
        }
    }

    open fun handleBannerEvent(event: Event.BannerOpen) {
        LogTracer.d { "$TAG handleBannerEvent: $event" }
        try {
            bannerADController?.showBanner(event.adSetting)
            mainBridgeHandler?.sendCallbackMessage(
                JSONObject().putResultAndCallback("'{\"success\": true}'", event.callback)
            )
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleBannerEvent exception: ${e.message}" }
            mainBridgeHandler?.sendCallbackMessage(
                JSONObject().putResultAndCallback("'{\"success\": false}'", event.callback)
            )
        }
    }

    open fun handleBannerHide(event: Event.BannerHide) {
        LogTracer.d { "$TAG handleBannerHide: $event" }
        try {
            bannerADController?.hideBanner()
            mainBridgeHandler?.sendCallbackMessage(
                JSONObject().putResultAndCallback("'{\"success\": true}'", event.callback)
            )
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleBannerHide exception: ${e.message}" }
            mainBridgeHandler?.sendCallbackMessage(
                JSONObject().putResultAndCallback("'{\"success\": false}'", event.callback)
            )
        }
    }

    /**
     * A move is handled as a new showBanner with the updated setting.
     */
    open fun handleBannerMove(event: Event.BannerMove) {
        LogTracer.d { "$TAG handleBannerMove: $event" }
        try {
            bannerADController?.showBanner(event.adSetting)
            mainBridgeHandler?.sendCallbackMessage(
                JSONObject().putResultAndCallback("'{\"success\": true}'", event.callback)
            )
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleBannerMove exception: ${e.message}" }
            mainBridgeHandler?.sendCallbackMessage(
                JSONObject().putResultAndCallback("'{\"success\": false}'", event.callback)
            )
        }
    }

    /**
     * Restarts setup with the event URL as targetPage. The existing WebView is reused, and the
     * scope, network callback and ad controllers are rebuilt. widgetID keeps its previous value,
     * because it is assigned only for a non-empty widget ID.
     */
    open fun handleInWebBrowser(event: Event.InWebBrowser) {
        LogTracer.d { "$TAG handleInWebBrowser: $event" }
        startServiceSetup(event.url)
    }

    open fun handleNativeClose(event: Event.NativeClose) {
        LogTracer.d { "$TAG handleNativeClose: $event" }
        try {
            nativeADView?.closeNative()
            mainBridgeHandler?.sendCallbackMessage(
                JSONObject().putResultAndCallback("'{\"success\": true}'", event.callback)
            )
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleNativeClose exception: ${e.message}" }
            mainBridgeHandler?.sendCallbackMessage(
                JSONObject().putResultAndCallback("'{\"success\": false}'", event.callback)
            )
        }
    }

    open fun handleNativeHide(event: Event.NativeHide) {
        LogTracer.d { "$TAG handleNativeHide: $event" }
        try {
            nativeADView?.hideNative()
            mainBridgeHandler?.sendCallbackMessage(
                JSONObject().putResultAndCallback("'{\"success\": true}'", event.callback)
            )
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleNativeHide exception: ${e.message}" }
            mainBridgeHandler?.sendCallbackMessage(
                JSONObject().putResultAndCallback("'{\"success\": false}'", event.callback)
            )
        }
    }

    /**
     * A move is handled as a new showPopup with the updated setting.
     */
    open fun handleNativeMove(event: Event.NativeMove) {
        LogTracer.d { "$TAG handleNativeMove: $event" }
        try {
            nativeADView?.showPopup(event.adSetting)
            mainBridgeHandler?.sendCallbackMessage(
                JSONObject().putResultAndCallback("'{\"success\": true}'", event.callback)
            )
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleNativeMove exception: ${e.message}" }
            mainBridgeHandler?.sendCallbackMessage(
                JSONObject().putResultAndCallback("'{\"success\": false}'", event.callback)
            )
        }
    }

    /**
     * It is reached from the network-loss timer, a failed session refresh, a failed load request
     * and httpError below API 24. It blanks the WebView first, and loadFinish leaves the overlay
     * in place for about:blank, so the error overlay stays visible.
     */
    open fun handleNoNetwork() {
        LogTracer.e { "$TAG handleNoNetwork" }
        try {
            webView?.loadUrl(URL_BLANK)
            webViewStateUIInit(URL_ERROR)
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleNoNetwork exception: ${e.message}" }
        }
    }

    /**
     * Widget events are only logged here unless a subclass overrides this.
     */
    open fun handleWidgetEvent(event: Event.Widget) {
        LogTracer.d { "$TAG handleWidgetEvent: $event" }
    }

    fun bindCustomView() {
        LogTracer.d { "$TAG bindCustomView" }
    }

    fun areUrlsEqual(url: String): Boolean {
        val normalizedUri = normalizeUrl(url)
        if (normalizedUri == null) {
            LogTracer.e { "$TAG areUrlsEqual: normalizedUri is null" }
            return false
        } else {
            LogTracer.d {
                """
            [BasePointHomePresenter] areUrlsEqual:
              TargetUrl: $targetPage
              normalizedUri: $normalizedUri
            """.trimIndent()
            }
// 프로토콜 뒤의 www. 또는 m. 을 제거한다.
            val regex = "^(https?://)(www\\.|m\\.)"
            val convTargetPage = targetPage.replace(Regex(regex), "$1")
            val convNormalizedUri = normalizedUri.toString().replace(Regex(regex), "$1")
            return convTargetPage == convNormalizedUri
        }
    }

    fun onDestroyed() {
        LogTracer.d { "$TAG onDestroyed" }
        destroyService()
    }

    /**
     * Pauses the WebView, the bridge and each ad controller. An exception stops the remaining
     * pauses and is only logged.
     */
    fun onPaused() {
        LogTracer.d { "$TAG onPaused" }
        try {
            webView?.onPause()
            mainBridgeHandler?.onPause()
            nativeADView?.onPause()
            interstitialADController?.onPause()
            bannerADController?.onPause()
        } catch (e: Exception) {
            LogTracer.e { "$TAG onPaused exception: ${e.message}" }
        }
    }

    fun onResumed() {
        LogTracer.d { "$TAG onResumed" }
        try {
            webView?.onPause()
            mainBridgeHandler?.onResumed()
            nativeADView?.onResume()
            interstitialADController?.onResume()
            bannerADController?.onResume()
            // This is the call that resumes the WebView and restarts its timers on this path.
            webViewResumed()
            // widgetID is "" until startServiceSetup has received a non-empty widget ID.
            mainBridgeHandler?.sendOnResumeMessage(widgetID)
        } catch (e: Exception) {
            LogTracer.e { "$TAG onResumed exception: ${e.message}" }
        }
    }

    /**
     * Only startServiceSetup assigns it, and only with a non-empty value.
     */
    var widgetID: String = ""

    /**
     * The loading overlay is shown first, and loadFinish removes it once a non-blank page
     * finishes. loadUrl works asynchronously, so network failures come back through
     * OnWebViewListener. The catch only turns a missing WebView into the error overlay.
     */
    open fun requestLoadUrl() {
        LogTracer.d { "[BasePointHomePresenter] -> requestLoadUrl() loading URL: $targetPage" }
        webViewStateUIInit(URL_LOADING)
        try {
            webView?.let { webView -> webView.loadUrl(targetPage) }
                ?: throw NullPointerException("loadPointHomeUrl is null")
        } catch (e: Exception) {
            LogTracer.e { "$TAG requestLoadUrl exception: ${e.message}" }
            handleNoNetwork()
        }
    }

    /**
     * The old supervisor is cancelled before it is replaced, which stops the previous event
     * collector. Coroutines in the new scope default to the main thread.
     */
    fun resetScope() {
        LogTracer.d { "$TAG resetScope" }
        supervisor?.cancel()
        supervisor = SupervisorJob()
        scope = CoroutineScope(supervisor!! + Dispatchers.Main)
    }

    open fun startServiceSetup(baseHost: String, widgetID: String = "", actionID: String = "") {
        LogTracer.d { "$TAG startServiceSetup: baseHost=$baseHost, widgetID=$widgetID, actionID=$actionID" }
        if (widgetID.isNotEmpty()){
            targetPage = "$baseHost/widget/$widgetID"
                .also {  this.widgetID = widgetID}
                .let { if (actionID.isNotEmpty()) "$it/$actionID" else it }
        }else{
            targetPage = baseHost
        }

        // Must come first: focus, load, bridge events and the back-key hook all need the WebView
        // and bridge this creates.
        webViewInitialized()
        registerConnectivityManager()
        // Must precede nativeEventObserve, which launches in this scope.
        resetScope()
        // The WebView may still be paused by an earlier onPaused, so it is resumed before loading.
        webViewResumed() // 여기서 resume 한다.
        requestWebViewFocus()
        requestLoadUrl()

        // The ad controllers are built after the load request, so their views are added above the
        // WebView and the loading overlay.
        initializeAdViews()
        nativeEventObserve()
        registerBackPress()
    }

    /**
     * resumeTimers is process-wide in WebView, so it restarts timers for every WebView, not only
     * this one.
     */
    open fun webViewResumed() {
        LogTracer.d { "$TAG webViewResumed" }
        webView?.onResume()
        webView?.resumeTimers()
    }

    /**
     * Focus is what lets the back-key listener receive keys. loadFinish calls this again after
     * each page finishes.
     */
    private fun requestWebViewFocus() {
        LogTracer.d { "$TAG requestWebViewFocus" }
        webView?.isFocusableInTouchMode = true
        webView?.requestFocus()
    }

    /**
     * The WebView is created only once and reused by later startServiceSetup calls until
     * destroyService clears it.
     */
    private fun webViewInitialized() {
        if (webView == null) {
            LogTracer.d { "$TAG create webView" }
            val view = WebViewFactory.createWebView(
                context ?: throw IllegalArgumentException("Context must not be null"),
                object : OnWebViewListener {
                    override fun httpError(errorCode: Int) {
                        LogTracer.e { "$TAG httpError: $errorCode" }
                        // Only connect and host-lookup failures are handled. From API 24 on, the
                        // network callback covers loss, so this just logs. Below API 24 it checks
                        // connectivity itself. Other error codes are only logged.
                        if (errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                if (!checkNetworkState(PointHomeSDK.appContext)) {
                                    LogTracer.e { "$TAG httpError: network disconnected" }
                                    webView?.loadUrl(URL_BLANK)
                                    handleNoNetwork()
                                } else {
                                    LogTracer.e { "$TAG httpError: network connected" }
                                }
                            } else {
                                LogTracer.e { "$TAG httpError: SDK >= N" }
                            }
                        }
                    }

                    // A finished about:blank clears history but keeps the overlay, which
                    // handleNoNetwork relies on. The target page clears history so back cannot
                    // return to earlier pages. Any other finished page also removes the overlay.
                    override fun loadFinish(url: String) {
                        LogTracer.d { "$TAG loadFinish: $url" }
                        requestWebViewFocus()
                        if (url == URL_BLANK) {
                            webView?.clearHistory()
                        } else if (areUrlsEqual(url)) {
                            webView?.clearHistory()
                            LogTracer.d { "$TAG loadFinish: target page loaded" }
                            clearStateUIIfVisible()
                        } else {
                            clearStateUIIfVisible()
                        }
                    }
                }
            )
            webView = view
            // The bridge is registered as "PointHome" before any page loads, because
            // addJavascriptInterface takes effect for pages loaded after the call.
            mainBridgeHandler = JsBridgeInterface(view, serviceData).also { bridgeHandler ->
                this.webView?.addJavascriptInterface(bridgeHandler, "PointHome")
                LogTracer.d { "$TAG JsBridgeInterface added" }
            } ?: run {
                val message = "Failed to initialize mainBridgeHandler"
                LogTracer.e { "$TAG $message" }
                throw IllegalStateException(message)
            }

            // webView was assigned just above, so it is non-null here.
            binding.root.addView(
                webView!!,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            LogTracer.d { "$TAG webView added" }
        } else {
            LogTracer.d { "$TAG webView already initialized" }
        }
    }

    /**
     * It reuses the existing overlay if there is one, attaches it to binding.root if it is
     * detached, or brings it to the front so it covers the WebView and ad views. Then it points
     * the overlay at the given state page.
     */
    private fun webViewStateUIInit(state: String) {
        LogTracer.d { "$TAG webViewStateUIInit: $state" }
        if (webViewStateUI == null) {
            webViewStateUI = WebViewStateUI(context).apply {
                // Closing the overlay sends closeMain a fixed close request whose subType,
                // parameter and callback are empty strings.
                closeRequest = {
                    val jsonObject = JSONObject().apply {
                        put("id", "mainLoading")
                        put("type", "close")
                        put("subject", "main")
                        put("subType", "")
                        put("parameter", "")
                        put("callback", "")
                    }
                    closeMain(jsonObject)
                }
            }
        }

        webViewStateUI?.apply {
            if (parent == null) {
                this@BasePointHomePresenter.binding.root.addView(
                    this,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                )
                LogTracer.d { "$TAG webViewStateUI added" }
            } else {
                bringToFront()
                LogTracer.d { "$TAG webViewStateUI brought to front" }
            }
            requestStateUrl(state)
        }
    }

    /**
     * It nulls handler and lostRunnable without removing a pending check, so callers remove that
     * check before calling this, as registerConnectivityManager and destroyService do. Below API
     * 24 it does nothing.
     */
    private fun unRegisterConnectivityManager() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LogTracer.e { "$TAG unRegisterConnectivityManager" }
            if (networkCallback != null) {
                connectivityManager?.unregisterNetworkCallback(networkCallback!!)
            }
            networkCallback = null
            handler = null
            connectivityManager = null
            lostRunnable = null
        }
    }

}
