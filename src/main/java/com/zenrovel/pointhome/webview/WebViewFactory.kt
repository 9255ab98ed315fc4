/*
 * Builds the WebView the SDK uses for its pages and decides which navigations stay inside it and
 * which are handed to other apps. createWebView sets up cookies, settings, an optional reflective
 * registration and a WebViewClient, then adds version tags to the user agent. The client reports
 * main-frame load results to the OnWebViewListener, shows a dialog for certificate errors, and
 * sends each link through isTrustedHost. Links from other hosts go to the action*Task helpers by
 * scheme, or to a generic ACTION_VIEW. Every external launch goes through PointHomeSDK.appContext,
 * so each intent carries FLAG_ACTIVITY_NEW_TASK.
 */
package com.zenrovel.pointhome.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import com.zenrovel.pointhome.PointHomeSDK
import com.dorletec.konamoney.R
import com.zenrovel.pointhome.core.utils.LogTracer

internal object WebViewFactory {

    private const val TAG = "[WebViewFactory]"
    /**
     * Both version tags are appended to the default user agent, e.g. "Mozilla/5.0 ...
     * NativeSDK/2.0.1 PointHome/1.7.0".
     */
    private const val NATIVE_VER = "NativeSDK/2.0.1"
    private const val BRIDGE_VER = "PointHome/1.7.0"

    /**
     * Returns a fully configured WebView but loads no URL; the caller chooses what to load and
     * owns the view's lifecycle.
     */
    internal fun createWebView(context: Context, listener: OnWebViewListener): WebView {
        val webView = WebView(context)

        // Only when namValue is set does the view accept third-party cookies and try the
        // reflective registration below; otherwise both steps are skipped.
        if (PointHomeSDK.namValue) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
            try {
                // The class is looked up by name at runtime, so the SDK builds without it; if it
                // is absent, the result is only a log line and setup continues.
                val gfpSdkClass = Class.forName("com.naver.gfpsdk.GfpSdk")
                val registerWebViewMethod = gfpSdkClass.getMethod("registerWebView", WebView::class.java)
                registerWebViewMethod.invoke(null, webView)
                LogTracer.d { "$TAG GfpSdk registerWebView success" }

            } catch (e: ClassNotFoundException) {
                LogTracer.e { "$TAG GfpSdk Not Found." }

            } catch (e: Exception) {
                LogTracer.e { "$TAG GfpSdk Exception: ${e.message ?: "Unknown"}" }
            }
        }

        with(webView.settings) {
            javaScriptEnabled = true
            builtInZoomControls = false
            loadWithOverviewMode = true
            useWideViewPort = true
            displayZoomControls = false
            // This is a static, process-wide switch, so the logTraceValue flag also governs
            // debugging of every other WebView in the app.
            WebView.setWebContentsDebuggingEnabled(PointHomeSDK.logTraceValue)
            domStorageEnabled = true
            allowFileAccess = true
            allowContentAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            mediaPlaybackRequiresUserGesture = false
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                LogTracer.d { "$TAG onPageFinished for : $url" }
                // Null URLs are dropped, so the listener only ever receives a non-null URL.
                url?.let { listener.loadFinish(it) }
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                LogTracer.d { "$TAG onPageStarted for : $url" }
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                LogTracer.e { "$TAG onReceivedError : $errorCode" }
                // From M onward the framework calls the newer overload, whose super call passes
                // main-frame errors back here; gating on the SDK level keeps the listener from
                // getting the same error twice.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    listener.httpError(errorCode)
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)

                // Only main-frame failures reach the listener; failed sub-resources such as images
                // or scripts are just logged below.
                if (error != null && request?.isForMainFrame == true) {
                    listener.httpError(error.errorCode)
                }

                // The code is turned into a label only for the log line; the one case with a side
                // effect is -2 on the main frame, which stops the page from loading further.
                val description = when (error?.errorCode) {
                    -1 -> "Unknown error"
                    -2 -> {
                        if (request?.isForMainFrame == true) {
                            view?.stopLoading()
                        }
                        "Host lookup error"
                    }

                    -3 -> "Unsupported auth scheme error"
                    -4 -> "Authentication error"
                    -5 -> "Proxy authentication error"
                    -6 -> "Connection error"
                    -7 -> "I/O error"
                    -8 -> "Timeout error"
                    -9 -> "Redirect loop error"
                    -10 -> "Unsupported scheme error"
                    -11 -> "SSL Handshake failed"
                    -12 -> "Bad URL error"
                    -15 -> "Too many requests error"
                    else -> "Error not categorized"
                }
                LogTracer.e { "$TAG onReceivedError : $description, ${error?.errorCode}" }

            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                LogTracer.e { "$TAG onReceivedHttpError : ${errorResponse?.statusCode}" }
                super.onReceivedHttpError(view, request, errorResponse)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // With no view context no dialog can be shown, so the method returns at once.
                val context = view?.context ?: return
                // A finishing Activity cannot host a dialog, so the request is cancelled straight
                // away.
                if (context is Activity && context.isFinishing) {
                    handler?.cancel()
                    return
                }

                try {
                    AlertDialog.Builder(context, R.style.MyDialogTheme).apply {
                        setMessage("이 사이트의 보안 인증서는 신뢰하는 보안 인증서가 아닙니다.\n\n계속하시겠습니까?")
                        // Both buttons call cancel(), so the page never proceeds past a
                        // certificate error whichever one is pressed.
                        setPositiveButton("계속하기") { _, _ -> handler?.cancel() }
                        setNegativeButton("취소") { _, _ -> handler?.cancel() }
                    }.create().apply {
                        show()
                        runCatching {
                            val attributes = window?.attributes
                            if (attributes != null) {
                                // The dialog is widened to 90% of the screen after show(), e.g.
                                // 1080 px wide gives 972; if this fails it is only logged and the
                                // dialog keeps its default width.
                                attributes.width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
                                window?.attributes = attributes
                            }
                        }.onFailure { failure ->
                            LogTracer.e { "$TAG onReceivedSslError :: ${failure.message}" }
                        }
                    }
                } catch (failure: Exception) {
                    LogTracer.e { "$TAG onReceivedSslError :: ${failure.message}" }
                    // If the dialog cannot be built or shown, the request is still cancelled, so
                    // the handler always gets a decision on this path.
                    handler?.cancel()
                }
            }

            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Below N this deprecated overload does the routing; from N the framework calls
                // the WebResourceRequest overload instead, so this one defers to super.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    return try {
                        val uri = Uri.parse(url)
                        val host = uri.host

                        LogTracer.e { "$TAG shouldOverrideUrlLoading uri:: $uri" }

                        if (host != null && isTrustedHost(host)) {
                            return false
                        }

                        when (uri.scheme) {
                            "intent" -> return actionIntentTask(uri)
                            "market" -> return actionMarketTask(uri)
                            "tel" -> return actionTelTask(uri)
                            "mailto" -> return actionMailToTask(uri)
                            else -> {
                                LogTracer.e { "$TAG shouldOverrideUrlLoading No filter: $uri" }
                                val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                PointHomeSDK.appContext.startActivity(intent)
                            }
                        }
                        true
                    } catch (e: Exception) {
                        LogTracer.e { "$TAG shouldOverrideUrlLoading Exception: ${e.message}" }
                        false
                    }
                } else {
                    return super.shouldOverrideUrlLoading(view, url)
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return try {
                    // A request without a URL is left to the WebView.
                    val uri = request?.url ?: return false
                    val host = uri.host

                    LogTracer.e { "$TAG shouldOverrideUrlLoading uri:: $uri" }

                    if (host != null && isTrustedHost(host)) {
                        return false
                    }

                    when (uri.scheme) {
                        "intent" -> return actionIntentTask(uri)
                        "market" -> return actionMarketTask(uri)
                        "tel" -> return actionTelTask(uri)
                        "mailto" -> return actionMailToTask(uri)
                        else -> {
                            // Any scheme not matched above, including http and https on hosts that
                            // are not trusted, is opened by whichever app handles ACTION_VIEW.
                            LogTracer.e { "$TAG shouldOverrideUrlLoading No filter: $uri" }
                            val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            PointHomeSDK.appContext.startActivity(intent)
                        }
                    }
                    true
                } catch (e: Exception) {
                    LogTracer.e { "$TAG shouldOverrideUrlLoading Exception: ${e.message}" }
                    false
                }
            }
        }

        webView.settings.userAgentString = "${webView.settings.userAgentString} $NATIVE_VER $BRIDGE_VER"
        webView.overScrollMode = View.OVER_SCROLL_NEVER
        LogTracer.d { "$TAG UserAgentInfo : ${webView.settings.userAgentString}" }

        return webView
    }

    /**
     * Matches a base domain or any subdomain of it: "api.service.example" passes, but
     * "myservice.example" fails because the suffix check needs the leading dot. The regex admits
     * hosts of the form 192.168.0. plus one to three digits.
     */
    private fun isTrustedHost(host: String): Boolean =
        host == "service.example" || host.endsWith(".service.example") ||
            host == "partner.example" || host.endsWith(".partner.example") ||
            Regex("""192\.168\.0\.\d{1,3}""").matches(host)

    //--------------------------------------------------------------------------------------------------------------------------
    // Implicit Intent Redirect
    //--------------------------------------------------------------------------------------------------------------------------
    @Suppress("HardCodedStringLiteral")
    private fun actionIntentTask(uri: Uri): Boolean {
        val actionIntent = try {
            LogTracer.d { "$TAG actionIntentTask Start :: uri : $uri" }
            // URI_INTENT_SCHEME reads the whole "intent:" URL, including action, package and
            // extras, into an Intent.
            Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
        } catch (e: Exception) {
            LogTracer.e { "$TAG actionIntentTask Exception :: actionIntent parse Exception ${e.message}" }
            null
        }
        if (actionIntent == null) {
            LogTracer.e { "$TAG actionIntentTask: actionIntent is null" }
            // Returning false leaves the original intent: URL to the WebView.
            return false
        }

        return try {
            actionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Clearing component and selector means the intent is resolved only from its action,
            // data, categories and package, never from an explicit target class named in the URL.
            actionIntent.component = null
            actionIntent.selector = null
            PointHomeSDK.appContext.startActivity(actionIntent)
            true
        } catch (notFound: ActivityNotFoundException) {
            LogTracer.e { "$TAG actionIntentTask ActivityNotFoundException" }

            try {
                val actionPackageName = actionIntent.`package` ?: ""
                if (actionPackageName.isNotEmpty()) {
                    val launchIntent = PointHomeSDK.appContext.packageManager.getLaunchIntentForPackage(actionPackageName)
                    if (launchIntent != null) {
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        PointHomeSDK.appContext.startActivity(launchIntent)
                        return true
                    }
                }

                val downloadUrl = actionPackageName.takeIf { it.isNotEmpty() }?.let { packageName ->
                    "market://details?id=$packageName"
                } ?: ""

                // With no package there is nothing to fall back to, so the WebView gets the URL.
                if (downloadUrl.isEmpty()) return false
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    setData(Uri.parse(downloadUrl))
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                PointHomeSDK.appContext.startActivity(intent)
                true
            } catch (e: Exception) {
                LogTracer.e { "$TAG actionIntentTask Exception :: actionPackageName error ${e.message}" }
                false
            }
        }
    }
    //--------------------------------------------------------------------------------------------------------------------------
    // Market Redirect
    //--------------------------------------------------------------------------------------------------------------------------

    private fun actionMarketTask(uri: Uri): Boolean {
        try {
            LogTracer.d { "$TAG actionMarketTask Start :: uri : $uri" }
            // Only the "id" query parameter is carried over to the store URLs built below.
            val idQuery = uri.getQueryParameter("id")
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("market://details?id=${idQuery}")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // resolveActivity checks for a handler before launching; if no app takes market:
            // links, the same id is opened as a web store page instead.
            if (intent.resolveActivity(PointHomeSDK.appContext.packageManager) != null) {
                PointHomeSDK.appContext.startActivity(intent)
            } else {
                val intentWeb = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://play.google.com/store/apps/details?id=${idQuery}")
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                PointHomeSDK.appContext.startActivity(intentWeb)
            }
        } catch (e: Exception) {
            LogTracer.e { "$TAG actionMarketTask Exception :: ${e.message}" }
        }
        // Always returns true, even after an exception, so a market: URL is never loaded inside
        // the WebView.
        return true
    }

    //--------------------------------------------------------------------------------------------------------------------------
    // Call Redirect
    //--------------------------------------------------------------------------------------------------------------------------
    private fun actionTelTask(uri: Uri): Boolean {
        try {
            LogTracer.d { "$TAG actionTelTask Start :: uri : $uri" }
            // ACTION_DIAL only opens the dialer with the number filled in and places no call
            // itself.
            val intent = Intent(Intent.ACTION_DIAL, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            PointHomeSDK.appContext.startActivity(intent)
        } catch (e: Exception) {
            LogTracer.e { "$TAG actionTelTask Exception :: ${e.message}" }
        }
        // As in the market case, true is returned even if the launch failed, so the tel: URL never
        // reaches the WebView.
        return true
    }

    //--------------------------------------------------------------------------------------------------------------------------
    // Mail Redirect
    //--------------------------------------------------------------------------------------------------------------------------

    private fun actionMailToTask(uri: Uri): Boolean {
        try {
            LogTracer.d { "$TAG actionMailToTask Start :: uri : $uri" }
            // The mailto: URI is passed through as is to whatever mail app handles ACTION_VIEW.
            val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            PointHomeSDK.appContext.startActivity(intent)
        } catch (e: Exception) {
            LogTracer.e { "$TAG actionMailToTask Exception :: ${e.message}" }
        }
        // Returns true whether or not a mail app was found.
        return true
    }
}
