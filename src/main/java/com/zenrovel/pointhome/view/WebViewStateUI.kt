/*
 * Hosts one WebView in this frame layout that loads pages by URL, serves bundled assets and
 * resources through an asset loader, and passes a page's close request back to the host through a
 * callback. The WebView is built once during construction and added to the binding root.
 * requestStateUrl loads pages into it until onDestroy tears it down and clears the reference,
 * after which loads do nothing. Page script reaches the host only through the "PointHome" bridge.
 */
package com.zenrovel.pointhome.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.webkit.WebViewAssetLoader
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.databinding.PhStateViewBinding
import com.zenrovel.pointhome.view.base.BaseFrameLayout

@SuppressLint("SetJavaScriptEnabled")
class WebViewStateUI(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseFrameLayout<PhStateViewBinding>(context, attrs) {

    companion object {
        private const val TAG = "[WebViewStateUI]"
    }

    /**
     * Called from postMessage, which the WebView runs on its own background thread, so this
     * callback runs off the main thread.
     */
    var closeRequest: (() -> Unit)? = null
    private var stateWebView: WebView? = null

    init {
        LogTracer.d { "$TAG init: Initializing content wrapper WebView" }
        this.stateWebView = initContentWrapper()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initContentWrapper(): WebView {
        LogTracer.d { "$TAG initContentWrapper called" }
        return WebView(context).apply {
            // This flag is static, so it applies to every WebView in the process, not just this
            // one.
            WebView.setWebContentsDebuggingEnabled(PointHomeSDK.logTraceValue)
            settings.apply {
                javaScriptEnabled = true
                allowFileAccess = true
                allowContentAccess = true
            }
            // Serves bundled assets and resources to the page
            val assetLoader = WebViewAssetLoader.Builder()
                .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(context))
                .addPathHandler("/res/", WebViewAssetLoader.ResourcesPathHandler(context))
                .build()
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    LogTracer.d { "$TAG onPageStarted for url: $url" }
                    super.onPageStarted(view, url, favicon)
                }

                override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
                    LogTracer.d { "$TAG shouldInterceptRequest called for: ${request.url}" }
                    return assetLoader.shouldInterceptRequest(request.url)
                }

                @Deprecated("deprecated")
                override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
                    LogTracer.d { "$TAG shouldInterceptRequest called for url: $url" }
                    return assetLoader.shouldInterceptRequest(Uri.parse(url))
                }
            }
            binding.root.addView(this, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            // Page script reaches postMessage as window.PointHome.postMessage(text).
            addJavascriptInterface(PointHomeInterface(), "PointHome")
            LogTracer.d { "$TAG WebView added to binding.root and JS interface set" }
        }
    }

    fun onDestroy() {
        LogTracer.d { "$TAG onDestroy called - cleaning up WebView" }
        // The WebView is detached first, then blanked, cleared and destroyed. The reference is
        // nulled so later requestStateUrl calls do nothing.
        binding.root.removeAllViews()
        stateWebView?.removeAllViews()
        stateWebView?.loadUrl("about:blank")
        stateWebView?.clearHistory()
        stateWebView?.destroy()
        stateWebView = null
        LogTracer.d { "$TAG WebView destroyed and reference cleared" }
    }

    fun onPause() {
        LogTracer.d { "$TAG onPause called" }
    }

    fun onResumed() {
        LogTracer.d { "$TAG onResumed called" }
    }

    fun requestStateUrl(url: String) {
        LogTracer.d { "$TAG requestStateUrl called with url: $url" }
        this.stateWebView?.loadUrl(url)
    }

    inner class PointHomeInterface {
        @JavascriptInterface
        fun postMessage(message: String) {
            LogTracer.d { "$TAG JavaScriptInterface postMessage called with message: $message" }
            // A message carrying a close type asks the host to close this view
            if (message.contains("\"type\":\"close\"")) {
                LogTracer.d { "$TAG JavaScriptInterface received close request" }
                closeRequest?.invoke()
            }
        }
    }

}
