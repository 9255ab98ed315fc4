/*
 * Bridges a WebView's JavaScript to native code: JavaScript calls postMessage with a JSON string,
 * which is parsed in a coroutine and either answered directly for "initialize" or passed to
 * TypeStrategies. Replies and events go back by evaluating JavaScript in the WebView on the main
 * thread. All work runs in one scope under a SupervisorJob. After onDestroy cancels that job and
 * clears the WebView, no new coroutine in the scope runs its body, and the send methods have
 * nothing to reach.
 */
package com.zenrovel.pointhome.webview.js

import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.eventbus.EventBusModule
import com.zenrovel.pointhome.core.eventbus.IEventBusBehavior
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.putResultAndCallback
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

class JsBridgeInterface(
    webView: WebView?,
    private val serviceData: PointHomeServiceData
) {

    private var webView: WebView? = webView

    /**
     * Passed into TypeStrategies when the object is built, so it must be declared above
     * typeStrategies; assigning a new bus later does not change the one TypeStrategies already
     * holds.
     */
    internal var clientEventBus: IEventBusBehavior<Event> = EventBusModule.provideEventBusBehavior()

    private val typeStrategies =
        TypeStrategies(this, serviceData, clientEventBus)

    val account = PrefRepository.Account(serviceData.appID)

    /**
     * With a SupervisorJob, one failing coroutine does not cancel its siblings. The scope has no
     * dispatcher, so a launch that names none runs on Dispatchers.Default.
     */
    private val supervisor: CompletableJob = SupervisorJob()
    private val scope = CoroutineScope(supervisor)
    /**
     * Logs failures from the send coroutines, which are the only launches that install it.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        LogTracer.e { "$NAME Coroutine error: ${throwable.message}" }
    }

    internal val NAME = "[NEWJsBridgeHandler]"

    internal fun onDestroy() {
        LogTracer.d { "$NAME onDestroy() called - cancelling coroutines and clearing WebView reference" }

        // Any launch made in the scope after this starts already cancelled, so later messages are
        // neither handled nor sent.
        supervisor.cancel() // Cancel all coroutines associated with this supervisor
        webView = null      // Clear the WebView reference
    }

    internal fun onPause() {
        LogTracer.d { "$NAME onPause() called" }
    }

    internal fun onResumed() {
        LogTracer.d { "$NAME onResumed() called" }
    }

    /**
     * Handles messages sent from JavaScript via `postMessage`.
     */
    @JavascriptInterface
    fun postMessage(
        message: String
    ) {
        // JavaScript calls this on a WebView background thread; launching returns control to
        // JavaScript at once.
        scope.launch {
            // Set for every incoming message, before parsing and even if parsing fails.
            account.refreshWhether = false

            LogTracer.d { "$NAME postMessage() -> Received message: $message" }

            try {
                // Invalid JSON throws a JSONException, caught below, which only logs the error; no
                // reply is sent.
                val jsonObject = withContext(Dispatchers.IO) { JSONObject(message) }

                val type = jsonObject.toStringValue("type")
                LogTracer.d { "$NAME postMessage() -> Parsed type: $type" }

                when (type) {
                    "initialize" -> {
                        val callback = jsonObject.toStringValue("callback")

                        // Construct response JSON
                        val cashButtonOpen = PointHomeSDK.caller == PointHomeSDK.CallResource.BUTTON
                        // An empty value becomes the two-character literal "" so the built JSON
                        // stays valid. A non-empty value is inserted as is, so it must already be
                        // a valid JSON value.
                        val customData = PointHomeSDK.widgetCustomData.ifEmpty { "\"\"" }
                        // Builds a single-quoted JavaScript string holding JSON, so the callback
                        // gets text rather than an object. loginRaw is inserted unquoted and must
                        // itself be valid JSON.
                        val result = JSONObject().putResultAndCallback(
                            "'{\"serviceID\": \"${serviceData.appID}\", \"cashButtonOpen\": $cashButtonOpen, \"customData\":{\"buzzvilRouletteUnitID\": $customData}, \"signinResult\": ${serviceData.loginRaw}}'",
                            callback
                        )

                        LogTracer.d { "$NAME postMessage() -> Sending callback for initialize: $result" }
                        sendCallbackMessage(result)
                    }

                    else -> {
                        LogTracer.d { "$NAME postMessage() -> Delegating type handling to typeStrategies" }
                        // Every type other than "initialize" goes here, including an empty or
                        // missing one.
                        typeStrategies.findType(type, jsonObject)
                    }
                }
            } catch (e: JSONException) {
                LogTracer.e { "$NAME postMessage() -> JSON Parsing Error: ${e.message}" }
            }
        }

    }

    /**
     * Sends a callback message to JavaScript.
     */
    internal fun sendCallbackMessage(callbackJson: JSONObject) {
        val result = callbackJson.toStringValue("result")
        val callback = callbackJson.toStringValue("callback")

        LogTracer.d { "$NAME sendCallbackMessage() -> result: $result, callback: $callback" }

        // evaluateJavascript must be called on the main thread, hence Dispatchers.Main.
        scope.launch(exceptionHandler + Dispatchers.Main) {
            webView?.let {
                // Both values are inserted without escaping. For example, callback "onInit" and
                // result "'{}'" give window.onInit('{}').
                val js = "javascript:window.$callback($result)"
                it.evaluateJavascript(js) { response ->
                    LogTracer.d { "$NAME sendCallbackMessage() -> JS Response: $response" }
                }
            }
        }
    }

    /**
     * Sends a message to the host app.
     */
    internal fun sendHostAppMessage(message: JSONObject) {
        LogTracer.d { "$NAME sendHostAppMessage() -> Message: $message" }

        scope.launch(exceptionHandler + Dispatchers.Main) {
            webView?.let {
                // The JSONObject's string form is a JSON object literal, so JavaScript receives an
                // object argument.
                val js = "javascript:window.NativeInterface.Event($message)"
                it.evaluateJavascript(js) { result ->
                    LogTracer.d { "$NAME sendHostAppMessage() -> JS Result: $result" }
                }
            }
        }
    }

    /**
     * Notifies JavaScript when the app resumes.
     */
    fun sendOnResumeMessage(widgetID: String = "") {
        LogTracer.d { "$NAME sendOnResumeMessage() -> widgetID: $widgetID" }

        scope.launch(exceptionHandler + Dispatchers.Main) {
            webView?.let {
                // The id is wrapped in double quotes. The default empty id gives onResume("").
                val js = "javascript:window.NativeInterface.onResume(\"$widgetID\")"
                it.evaluateJavascript(js) { result ->
                    LogTracer.d { "$NAME sendOnResumeMessage() -> JS Result: $result" }
                }
            }
        }
    }

    /**
     * Sends an onClick message to JavaScript.
     */
    internal fun sendOnclickMessage(message: String) {
        LogTracer.d { "$NAME sendOnclickMessage() -> Message: $message" }

        scope.launch(exceptionHandler + Dispatchers.Main) {
            webView?.let {
                // The message is inserted without quotes, so it must already be a valid JavaScript
                // expression.
                val js = "javascript:window.NativeInterface.onBannerClick($message)"
                it.evaluateJavascript(js) { result ->
                    LogTracer.d { "$NAME sendOnclickMessage() -> JS Result: $result" }
                }
            }
        }
    }
}
