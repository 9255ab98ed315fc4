/*
 * Gives an ad WebView's new-window requests a hidden WebView instead of a visible one, and that
 * view decides what happens to its first navigation. A URL that matches a click pattern goes to
 * the listener as a CLICK result and opens externally through ACTION_VIEW. Every navigation is
 * blocked, and the hidden view is destroyed afterwards.
 */
package com.lanvatec.doyouad.client

import android.content.Intent
import android.net.Uri
import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lanvatec.doyouad.view.AdView
import com.lanvatec.doyouad.view.AdViewResult

internal open class AdWebClient(private val listener: AdView.AdEventListener?) : WebChromeClient() {
    private val tag = AdWebClient::class.java.simpleName
    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
        val newWebView = WebView(view.context)
        (resultMsg.obj as WebView.WebViewTransport).webView = newWebView
        resultMsg.sendToTarget()
        newWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Destroy is posted, so it runs on the view's thread after this callback returns.
                view.post { view.destroy() }
                // The URL is rebuilt from scheme, host, path and query only, so the port, user
                // info and fragment are left out of both the match and the listener URL.
                val url = "${request.url.scheme}://${request.url.host}${request.url.path}?${request.url.query}"
                if (url.startsWith("https://track.sample-ads.example/click?clickData=") || isAdClickUrl(url)) {
                    listener?.result(AdViewResult.CLICK, url)
                    val intent = Intent(Intent.ACTION_VIEW, request.url)
                    view.context.startActivity(intent)
                    return true
                }
                // Non-click URLs are consumed too, so the hidden view never loads any page.
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.post { view.destroy() }
                if (url.startsWith("https://track.sample-ads.example/click?clickData=") || isAdClickUrl(url)) {
                    listener?.result(AdViewResult.CLICK, url)
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    view.context.startActivity(intent)
                    return true
                }
                return true
            }
        }
        return true
    }

    /**
     * Both conditions must hold: the prefix, and the subid parameter appearing anywhere in the
     * URL.
     */
    fun isAdClickUrl(url: String): Boolean {
        return url.startsWith("https://io.cpczapi") && url.contains("subid=YOUR_SUB_ID")
    }
}
