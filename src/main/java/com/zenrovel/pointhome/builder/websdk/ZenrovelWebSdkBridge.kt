/*
 * Receives JSON messages posted by JavaScript in a WebView and routes them by type and subject. An
 * open-setting message starts the ads privacy settings screen, a token auth message is only
 * logged, and an adid request fetches the advertising ID and answers the page. postMessage parses
 * the text, handleAction picks a handler from ActionType, and each handler matches an
 * ActionSubject. Replies go back only through sendCallbackMessage, which runs script on the
 * WebView's thread against the page function named by the message's callback path.
 */
package com.zenrovel.pointhome.builder.websdk

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.builder.websdk.types.ActionSubject
import com.zenrovel.pointhome.builder.websdk.types.ActionType
import com.zenrovel.pointhome.core.utils.GetAdvertisingIdTask
import com.zenrovel.pointhome.core.utils.toStringValue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

class ZenrovelWebSdkBridge(
    private val context: Context,
    private val webView: WebView
) {
    companion object {
        const val INTERFACE_NAME = "PointHome_WebSDK" // Web SDK의 interface name 일치
        const val TAG = "ZenrovelWebBridge"
    }

    @SuppressLint("RestrictedApi")
    private fun handleAction(jsonObject: JSONObject) {
        val type = jsonObject.toStringValue("type")
        val subject = jsonObject.toStringValue("subject")
        val callback = jsonObject.toStringValue("callback")
        val subType = jsonObject.toStringValue("subType")

        // fromValue gives null for a type string that matches no entry, which falls to the else
        // branch and is only logged.
        when (ActionType.fromValue(type)) {
            ActionType.REQUEST -> handleRequest(subject, callback)
            ActionType.AUTH -> handleAuth(subject, subType, callback)
            ActionType.OPEN -> handleOpen(subject, subType, callback)
            else -> Log.d(TAG, "Unknown Type: $type")
        }
    }

    private fun handleAuth(subject: String, subType: String, callback: String) {
        try {
            val actionSubject = ActionSubject.fromValue(subject)
            if (actionSubject == ActionSubject.TOKEN) {
                // Neither token subtype sends anything back to the page; the callback argument is
                // not used here.
                when (subType) {
                    "request" -> {
                        Log.e(TAG, "Token request")
                    }

                    "expire" -> {
                        Log.e(TAG, "Token expire")
                    }

                    else -> {
                        Log.e(TAG, "Unknown Auth SubType: $subType")
                    }
                }
            } else {
                Log.d(TAG, "Unknown Auth Subject: $subject")
            }
        } catch (e: JSONException) {
            Log.e(TAG, "JSON Parsing Error: ${e.message}")
        }
    }

    private fun handleOpen(subject: String, subType: String, callback: String) {
        try {
            val actionSubject = ActionSubject.fromValue(subject)
            if (actionSubject == ActionSubject.SETTING) {
                // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an
                // Activity.
                context.startActivity(Intent("com.google.android.gms.settings.ADS_PRIVACY").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } else {
                Log.d(TAG, "Unknown Open Subject: $subject")
            }
        } catch (e: JSONException) {
            Log.e(TAG, "JSON Parsing Error: ${e.message}")
        }
    }

    private fun handleRequest(subject: String, callback: String) {
        try {
            val actionSubject = ActionSubject.fromValue(subject)
            if (actionSubject == ActionSubject.ADID) {
                // 광고 ID 요청 후 콜백 실행
                CoroutineScope(Dispatchers.Main).launch {
                    val advertisingId = GetAdvertisingIdTask.getAdvertisingId(PointHomeSDK.appContext)
                    // The page gets a single-quoted string literal holding JSON text, e.g.
                    // '{"adid": "x"}', so the callback must parse it itself.
                    sendCallbackMessage(callback, "'{\"adid\": \"$advertisingId\"}'")
                }
            } else {
                Log.d(TAG, "Unknown Request Subject: $subject")
            }
        } catch (e: JSONException) {
            Log.e(TAG, "JSON Parsing Error: ${e.message}")
        }
    }

    private fun sendCallbackMessage(callback: String, result: String) {
        // Posting keeps the script call on the WebView's UI thread, whichever thread calls this
        // method.
        webView.post {
            webView.evaluateJavascript("javascript:${callbackReference(callback)}($result)") {
                Log.d(TAG, "sendJsMessage() -> Response -> $it")
            }
        }
    }

    /**
     * Turns a dotted callback name into a bracketed, quoted property path, e.g. "app.cb" becomes
     * window["app"]["cb"], so each segment is read as a property name.
     */
    private fun callbackReference(callback: String): String =
        callback.split('.').joinToString(separator = "", prefix = "window") { "[${JSONObject.quote(it)}]" }

    @Suppress("unused")
    @JavascriptInterface
    fun postMessage(message: String) {
        try {
            val jsonObject = JSONObject(message)
            handleAction(jsonObject)
        } catch (e: JSONException) {
            Log.e(TAG, "JSON Parsing Error: ${e.message}")
        }
    }
}
