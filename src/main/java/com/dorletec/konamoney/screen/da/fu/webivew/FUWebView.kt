package com.dorletec.konamoney.screen.da.fu.webivew

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import org.json.JSONObject

/**
 * WebView for a 부가서비스 (FU) web content card.
 *
 * Reports load success / failure to [fuWvListener]; the page can ask for its visibility through
 * the "KonaCard" bridge (requestWebviewLifecycle), answered with [dispatchWebviewLifecycle].
 */
@SuppressLint("SetJavaScriptEnabled")
class FUWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : WebView(context, attrs, defStyleAttr) {

    var fuWvListener: FuWebViewListener? = null

    /** Set when the main frame failed, so the page-finished event is not reported as success. */
    private var loadFailed = false

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false

        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                loadFailed = false
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                if (request?.isForMainFrame == true) {
                    loadFailed = true
                    fuWvListener?.onLoadError()
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                if (!loadFailed) fuWvListener?.onLoadComplete()
            }
        }

        addJavascriptInterface(Bridge(), "KonaCard")
    }

    /**
     * Tells the page whether it is on screen: receiveWebviewLifecycle({"isAppear":true|false}).
     */
    fun dispatchWebviewLifecycle(isAppear: Boolean) {
        evaluateJavascript("receiveWebviewLifecycle(${JSONObject().put("isAppear", isAppear)});", null)
    }

    private inner class Bridge {
        @JavascriptInterface
        fun requestWebviewLifecycle() {
            post { fuWvListener?.onRequestWebviewLifecycle() }
        }
    }
}
