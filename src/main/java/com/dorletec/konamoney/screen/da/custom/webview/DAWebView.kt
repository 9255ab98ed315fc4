package com.dorletec.konamoney.screen.da.custom.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import org.json.JSONObject
import ui.callback.PlayerEventListener

/**
 * WebView that plays a DA video creative (the DA player page, see buildDaWebUrl).
 *
 * The page reports its player through the "KonaCard" bridge:
 * onPlayerStateChange('{"playerStatus":"PLAYING"}') or a plain status string, and
 * onPlayerTimeChange('{"playerStatus":..,"seconds":12}'). Full screen comes from the chrome client.
 * Every event reaches the listener on the main thread.
 */
@SuppressLint("SetJavaScriptEnabled")
class DAWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : WebView(context, attrs, defStyleAttr) {

    private var playerListener: PlayerEventListener? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.mediaPlaybackRequiresUserGesture = false
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false

        webViewClient = WebViewClient()
        webChromeClient = object : WebChromeClient() {
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                playerListener?.onPlayerFullScreenStatus(true)
            }

            override fun onHideCustomView() {
                playerListener?.onPlayerFullScreenStatus(false)
            }
        }

        addJavascriptInterface(Bridge(), "KonaCard")
    }

    fun setDAPlayerListener(listener: PlayerEventListener?) {
        playerListener = listener
    }

    private inner class Bridge {
        @JavascriptInterface
        fun onPlayerStateChange(message: String) {
            val status = parseStatus(message)
            post { playerListener?.onPlayerStateChange(status) }
        }

        @JavascriptInterface
        fun onPlayerTimeChange(message: String) {
            val json = runCatching { JSONObject(message) }.getOrNull() ?: return
            val status = json.optString("playerStatus")
            val seconds = json.optInt("seconds")
            post { playerListener?.onPlayerStateChange(status, seconds) }
        }
    }

    /** {"playerStatus": "..."} gives its status; anything else is the status itself. */
    private fun parseStatus(message: String): String =
        runCatching { JSONObject(message).optString("playerStatus", message) }.getOrDefault(message)
}
