/*
 * Hosts a full-size WebView page together with native ad views in one container and relays events
 * between the page and the ad layer. startServiceSetup builds the target URL, creates the WebView
 * and its "PointHome" JS bridge, the ad manager and, on API 24+, a network monitor, then loads the
 * page, starts collecting bridge events and installs back-key handling. Bridge events are
 * dispatched to ad calls or to the session and navigation handlers, and ad callbacks go back to
 * the page through the same bridge. Subclasses supply closeMain and handleBackPress. The host must
 * call startServiceSetup before onPaused, onResumed or onDestroyed, because those methods touch
 * the lateinit adManager.
 */
package com.zenrovel.pointhome.view.custom

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.zenrovel.pointhome.PointHomeSDK
import com.dorletec.konamoney.R
import com.zenrovel.pointhome.advertise.controller.AdControllerManager
import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.checkNetworkState
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.network.entity.SessionFunctions
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.view.WebViewStateUI
import com.zenrovel.pointhome.webview.OnWebViewListener
import com.zenrovel.pointhome.webview.WebViewFactory
import com.zenrovel.pointhome.webview.js.JsBridgeInterface
import java.net.URI
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject

@Suppress("MemberVisibilityCanBePrivate")
abstract class PointHomeBaseView(
    context: Context, attrs: AttributeSet? = null,
    internal open val serviceData: PointHomeServiceData,
) : FrameLayout(context, attrs) {

    /**
     * Assigned only in adManagerInitialize, so any access before startServiceSetup throws.
     */
    internal lateinit var adManager: AdControllerManager
    /**
     * Created only on API 24+, and onDestroyed unregisters it under the same version check.
     */
    private lateinit var networkMonitor: NetworkStateMonitor
    private lateinit var presenterRootView: FrameLayout
    private var webView: WebView? = null
    internal var mainBridgeHandler: JsBridgeInterface? = null
    /**
     * Full URL built by startServiceSetup; requestLoadUrl reloads it, and areUrlsEqual compares
     * loaded pages against it.
     */
    private var targetPage: String = ""
    private var widgetID: String = ""
    private var webViewStateUI: WebViewStateUI? = null

    var dialog: AlertDialog? = null

    private val exceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            LogTracer.e { "$TAG Coroutine error: ${throwable.message}" }
        }
    /**
     * SupervisorJob keeps one failed child from cancelling the others, Main.immediate runs
     * collection on the UI thread, and the handler logs uncaught failures; once this scope is
     * cancelled it starts no new coroutines.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + exceptionHandler)

    init {
        // Inflates into this view; the layout must contain a FrameLayout with id root, or the !!
        // below throws.
        LayoutInflater.from(context).inflate(R.layout.ph_main_presenter, this, true)
        this.presenterRootView = this.findViewById<FrameLayout>(R.id.root)!!
    }

    private fun adManagerInitialize() {
        // Ad views are attached to the same root container as the WebView; results and clicks are
        // forwarded to the page, and they are dropped silently once the bridge is nulled in
        // onDestroyed.
        adManager = AdControllerManager(context, serviceData, presenterRootView).apply {
            initialize()
            onAdEventCallback = { json ->
                mainBridgeHandler?.sendCallbackMessage(json)
            }
            onAdClickEvent = {
                mainBridgeHandler?.sendOnclickMessage(it)
            }
        }
    }

    private fun createWebViewListener(): OnWebViewListener {
        return object : OnWebViewListener {
            /**
             * Clearing history after the blank page or the target page finishes makes canGoBack
             * false at that point, so the back key falls through to handleBackPress instead of
             * returning to earlier pages.
             */
            override fun loadFinish(url: String) {
                LogTracer.d { "$TAG loadFinish: $url" }

                when {
                    url == URL_BLANK -> {
                        webView?.clearHistory() // about:blank 로드 완료 시 히스토리 초기화
                    }
                    areUrlsEqual(url) -> {
                        webView?.clearHistory() // 정상 페이지 로드 완료 시 히스토리 초기화
                        LogTracer.d { "$TAG WebViewState Done" }
                    }
                }
            }

            override fun httpError(errorCode: Int) {
                LogTracer.e { "$TAG httpError received: $errorCode" }
                // ERROR_CONNECT (-6) 또는 ERROR_HOST_LOOKUP (-2)인 경우 네트워크 오류로 처리
                if (errorCode == -6 || errorCode == -2) {
                    // Only pre-API-24 devices check connectivity here, because NetworkStateMonitor
                    // is registered only on API 24+ and handles loss there.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        if (!checkNetworkState(PointHomeSDK.appContext)) {
                            LogTracer.e { "$TAG httpError Detect - Network disconnected" }
                            webView?.loadUrl(URL_BLANK)
                            handleNoNetwork()
                        } else {
                            LogTracer.e { "$TAG httpError Detect But Network is connected" }
                        }
                    } else {
                        LogTracer.e { "$TAG httpError Detect But VERSION_CODES.N or higher" }
                    }
                }
            }
        }
    }

    /**
     * Signs in again and reloads targetPage; a PointHomeError is treated as no network, while any
     * other exception ends the event collection and is logged by exceptionHandler.
     */
    open suspend fun handleExpireEvent() {
        LogTracer.d { "$TAG handleExpireEvent called" }
        try {
            SessionFunctions.sdkRequestSignIn(serviceData)
            requestLoadUrl()
        } catch (t: PointHomeError) {
            LogTracer.e { "$TAG handleExpireEvent PointHomeError: ${t.message}" }
            handleNoNetwork()
        }
    }

    private fun nativeEventObserve() {
        LogTracer.d { "$TAG -> nativeEventObserve() started" }
        // If the bridge or its event bus is null, the coroutine finishes at once without
        // collecting; events are handled one at a time, so a suspended handleExpireEvent holds
        // back later events.
        scope.launch {
            mainBridgeHandler?.clientEventBus?.events?.collect { event ->
                LogTracer.d { "$TAG -> nativeEventObserve() received event: $event" }
                when (event) {
                    is Event.Interstitial -> adManager.loadInterstitial(event)
                    is Event.InterstitialReward -> adManager.loadInterstitialReward(event)
                    is Event.NativeLoad -> adManager.loadNative(event)
                    is Event.NativeOpen -> adManager.showNative(event)
                    is Event.NativeClose -> adManager.nativeClose(event)
                    is Event.NativeHide -> adManager.nativeHide(event)
                    is Event.NativeMove -> adManager.nativeMove(event)
                    is Event.BannerLoad -> adManager.loadBanner(event)
                    is Event.BannerOpen -> adManager.showBanner(event)
                    is Event.BannerClose -> adManager.bannerClose(event)
                    is Event.BannerHide -> adManager.bannerHide(event)
                    is Event.BannerMove -> adManager.bannerMove(event)
                    is Event.Expire -> handleExpireEvent()
                    is Event.Main -> closeMain(event.data)
                    is Event.Widget -> handleWidgetEvent(event)
                    is Event.InWebBrowser -> handleInWebBrowser(event)
                    else -> { /* Do nothing */}
                }
            }
        }
    }

    private fun networkMonitorInitialize() {
        networkMonitor = NetworkStateMonitor(context).apply {
            listener = (
                object : NetworkStateMonitor.NetworkStateListener {
                    override fun onNetworkAvailable() {
                        // 네트워크 복구 시 별도 처리 없음
                    }

                    // Only loss of the network triggers the blank page; on recovery nothing is
                    // reloaded here.
                    override fun onNetworkLost() {
                        handleNoNetwork()
                    }
                }
            )
        }.also {
            it.register()
        }
    }

    private fun normalizeUrl(url: String): URI? {
        LogTracer.d { "$TAG normalizeUrl called with url: $url" }
        return try {
            val uri = URI(url)
            val scheme = uri.scheme?.lowercase() ?: return null
            val host = uri.host?.lowercase() ?: return null
            val port = when {
                (scheme == "http" && uri.port == 80) ||
                        (scheme == "https" && uri.port == 443) -> -1

                else -> uri.port
            }
            val path = uri.path
            LogTracer.d {
                """
                |$TAG normalizeUrl Target : ${uri}
                |path.endsWith(/) : ${path.endsWith("/")}
                """.trimMargin()
            }
            URI(
                scheme,
                uri.userInfo,
                host,
                port,
                if (path.endsWith("/")) path.removeSuffix("/") else path,
                null,  // query
                null   // fragment
            )
        } catch (e: Exception) {
            LogTracer.e { "$TAG normalizeUrl Exception: ${e.message}" }
            null
        }
    }

    private fun normalizeHost(url: String): String {
        return url.replace(Regex("^(https?://)(www\\.|m\\.)"), "$1")
    }

    private fun registerBackPress() {
        webView?.setOnKeyListener { _, keyCode, event ->
            // 키 이벤트 처리
            if (keyCode == KeyEvent.KEYCODE_BACK && webView != null) {
                if (event.action == KeyEvent.ACTION_UP) {
                    // 백 버튼이 눌렸을 때 처리
                    LogTracer.d { "$TAG Back key pressed - handling back press" }
                    if (webView?.canGoBack() == true) {
                        webView?.goBack()
                    } else {
                        handleBackPress()
                    }
                }
                true // 이벤트를 소비했음을 표시
            } else {
                false // 다른 키 이벤트는 기본 처리로 전달
            }
        }
    }

    private fun webViewManagerInitialize() {
        // The listener is bound before the first load, so loadFinish and httpError see every page.
        webView = WebViewFactory.createWebView(context, createWebViewListener()).apply {
            presenterRootView.addView(
                this, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
        // The bridge is exposed to page scripts as "PointHome" before requestLoadUrl runs, and its
        // event bus feeds nativeEventObserve.
        JsBridgeInterface(webView!!, serviceData).also {
            webView?.addJavascriptInterface(it, "PointHome")
            mainBridgeHandler = it
        }
    }

    fun areUrlsEqual(url: String): Boolean {
        val normalizedUri = normalizeUrl(url)
        if (normalizedUri == null) {
            LogTracer.e { "$TAG normalizedUri == null" }
            return false
        }

        LogTracer.d {
            """
            [BasePointHomePresenter] areUrlsEqual:
              TargetUrl: $targetPage
              normalizedUri: $normalizedUri
            """.trimIndent()
        }
        return normalizeHost(targetPage) == normalizeHost(normalizedUri.toString())
    }

    abstract fun closeMain(data: JSONObject)

    internal open fun handleInWebBrowser(event: Event.InWebBrowser) {
        LogTracer.d { "$TAG handleInWebBrowser called with url: ${event.url}" }
        // Runs the whole setup again with the event URL as base and no widget or action id.
        startServiceSetup(baseHost = event.url)
    }

    abstract fun handleBackPress()

    open fun handleNoNetwork() {
        LogTracer.e { "$TAG -> NetworkStateError -> NetworkNotConnection" }
        try {
            // Loading the blank page also makes loadFinish clear the history; subclasses may
            // override to show their own state.
            webView?.loadUrl(URL_BLANK)
        } catch (e: Exception) {
            LogTracer.e { "$TAG -> handleNoNetwork Exception: ${e.message}" }
        }
    }

    internal open fun handleWidgetEvent(event: Event.Widget) {
        LogTracer.d { "$TAG handleWidgetEvent called with event: $event" }
    }

    fun onDestroyed() {
        // The WebView is detached and blanked before destroy, then the bridge is released.
        webView?.run {
            (parent as? ViewGroup)?.removeView(this)
            removeAllViews()
            loadUrl("about:blank")
            clearHistory()
            destroy()
        }
        mainBridgeHandler?.onDestroy()

        webView = null
        mainBridgeHandler = null
        // Requires startServiceSetup to have run, since adManager is lateinit.
        adManager.destroy()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            networkMonitor.unregister()
        }
        scope.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops event collection whenever the view leaves the window, not only in onDestroyed.
        scope.cancel()
    }

    fun onPaused() {
        webView?.onPause()
        adManager.onPause()
    }

    fun onResumed() {
        webView?.onResume()
        adManager.onResume()
    }

    open fun requestLoadUrl() {
        LogTracer.d { "$TAG -> requestLoadUrl() loading URL: $targetPage" }
        try {
            // Load failures that throw synchronously fall back to handleNoNetwork.
            webView?.loadUrl(targetPage)
        } catch (e: Exception) {
            LogTracer.e { "$TAG -> requestLoadUrl Exception: ${e.message}" }
            handleNoNetwork()
        }
    }

    open fun startServiceSetup(baseHost: String, widgetID: String = "", actionID: String = "") {
        LogTracer.d { "$TAG startServiceSetup called with baseHost=$baseHost, widgetID=$widgetID, actionID=$actionID" }
        targetPage = if (widgetID.isNotEmpty()) {
            "$baseHost/widget/$widgetID".let {
                this.widgetID = widgetID
                if (actionID.isNotEmpty()) "$it/$actionID" else it
            }
        } else {
            baseHost
        }

        // The WebView and bridge come first because the ad callbacks, the event observer and the
        // back-key listener all read webView or mainBridgeHandler.
        webViewManagerInitialize()
        adManagerInitialize()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            networkMonitorInitialize()
        }
        requestLoadUrl()
        nativeEventObserve()
        registerBackPress()
    }

    open fun webViewResumed() {
        LogTracer.d { "$TAG -> webViewResumed()" }
        webView?.onResume()
        // resumeTimers acts on the JavaScript timers of every WebView in the process, not just
        // this one.
        webView?.resumeTimers()
    }


    companion object {
        private const val TAG = "[BasePointHomePresenter]"
        const val URL_LOADING = "https://appassets.androidplatform.net/assets/pointhome-loading.html"
        /**
         * loadFinish compares loaded URLs with this exact string.
         */
        const val URL_BLANK = "about:blank"
        const val URL_ERROR = "https://appassets.androidplatform.net/assets/pointhome-networkerror.html"
    }
}
