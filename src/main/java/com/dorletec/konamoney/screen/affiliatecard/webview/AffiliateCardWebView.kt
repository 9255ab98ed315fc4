/*
 * Provides a WebView for affiliate card pages that sets itself up the same way in every
 * constructor. It turns JavaScript on, fixes text zoom, tags the user agent and allows mixed
 * content. Its chrome client shows JavaScript alert and confirm calls as app dialogs and settles
 * each JsResult from the dialog buttons. Its web client dials tel: links through the hosting
 * activity and reloads some URLs in this view itself; the rest get the WebView's default handling.
 * mActivity is set only when the context is an Activity, and the dialogs and dialing use it.
 */
package com.dorletec.konamoney.screen.affiliatecard.webview

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.dial
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konaprepaysdk.utility.KonaLog

class AffiliateCardWebView : WebView {

    companion object {
        /**
         * The simple class name is used as the log tag; TAG exposes it.
         */
        private val logTag = AffiliateCardWebView::class.java.simpleName
        public val TAG: String
            get() = logTag
    }

    /**
     * Each of the three constructors calls initWebView, so every way of creating the view gets the
     * same settings and clients.
     */
    constructor(context: Context) : super(context) {
        initWebView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initWebView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initWebView(context)
    }

    /**
     * Stays null when the view is built with a context that is not an Activity; tel: links are
     * then consumed without dialing.
     */
    var mActivity: Activity? = null

    fun initWebView(context: Context) {
        if (context is Activity) mActivity = context
        setWebChromeClient(AffiliateCardWebChromeClient())
        setWebViewClient(AffiliateCardWebClient())
        settings.run {
            javaScriptEnabled = true
            // 100 keeps page text at its normal size whatever font scale the system uses.
            textZoom = 100
            // Appends a marker to the default user agent, so the server can tell requests that
            // come from this app.
            userAgentString = "$userAgentString kona-application-android"
            // Lets an HTTPS page load some HTTP content, following the platform's compatibility
            // rules.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
    }

    inner class AffiliateCardWebChromeClient : WebChromeClient() {
        /**
         * Returning true tells WebView the app handles the alert; the script stays paused until
         * result.confirm() runs from the dialog.
         */
        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            CommonUtil.showSingleChoiceDialog(mActivity, context.getString(R.string.alert1_common_title), message, true, false, { result.confirm() })
            return true
        }

        /**
         * Positive makes the page's confirm() return true and negative makes it return false; the
         * script waits until one of them is called.
         */
        override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
            CommonUtil.showDialogWithCallback(mActivity, context.getString(R.string.alert1_common_title), message, false, object : DefaultDialog.OnDialogCallback {
                override fun onPositive() { result.confirm() }
                override fun onNegative() { result.cancel() }
            })
            return true
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }

    inner class AffiliateCardWebClient : WebViewClient() {
        /**
         * Older overload, used on platform versions before API 24; the WebResourceRequest overload
         * below serves newer ones.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            url?.let {
                KonaLog.d(TAG, "shouldOverrideUrlLoading, url: $it")

                // Returning true stops WebView from trying to load the tel: scheme; dialing
                // happens only when mActivity is set.
                if (it.startsWith("tel:")) {
                    mActivity?.let { activity ->
                        it.dial(activity)
                    }
                    return true
                } else if (view?.canGoBack() == true) {
                    // Load the URL in this web view itself
                    KonaLog.d(TAG, "shouldOverrideUrlLoading - loadUrl()...")
                    // Loads the URL in this view only when it already has back history; the first
                    // navigation from a fresh page falls through to return false.
                    loadUrl(it)
                    return true
                }
            } ?: run {
                KonaLog.d(TAG, "shouldOverrideUrlLoading, url: <null>")
            }

            // False lets the WebView load the URL itself.
            return false
        }

        /**
         * Used on API 24 and up, where the request also tells whether the navigation is a
         * redirect.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            request?.let {
                val url = request.url.toString()
                val isRedirect = request.isRedirect
                KonaLog.d(TAG,  "shouldOverrideUrlLoading - Version.N, isRedirect: $isRedirect, url: $url")

                if (url.startsWith("tel:")) {
                    mActivity?.let { activity ->
                        url.dial(activity)
                    }
                    return true
                } else if (isRedirect) {
                    KonaLog.d(TAG, "shouldOverrideUrlLoading - Version.N, loadUrl()...")
                    // Redirects are reloaded through loadUrl and consumed; other navigations fall
                    // through to return false and load normally.
                    loadUrl(url)
                    return true
                }
            } ?: run {
                KonaLog.d(TAG, "shouldOverrideUrlLoading - Version.N, url: <null>")
            }

            return false
        }

        /**
         * Only logs the start of each page load after the default handling.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            KonaLog.d(TAG, "onPageStarted, url: $url")
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            KonaLog.d(TAG, "onPageFinished, url: $url")
        }
    }
}
