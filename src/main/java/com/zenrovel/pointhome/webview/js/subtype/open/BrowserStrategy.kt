/*
 * Opens a URL requested by the web page, either in the device's browser app or in an in-app
 * browser, and reports success or failure through the callback lambda given at construction.
 * execute picks the path from subType. Each path reads the page's callback name and answers with a
 * success flag via putResultAndCallback. The external path starts an Android activity directly,
 * while the internal path only posts an InWebBrowser event to realBus and leaves the opening to
 * whoever consumes it.
 */
package com.zenrovel.pointhome.webview.js.subtype.open

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.eventbus.IEventBusBehavior
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.putResultAndCallback
import com.zenrovel.pointhome.core.utils.toBooleanValue
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class BrowserStrategy(
    private val callback: (JSONObject) -> Unit,
    private val realBus: IEventBusBehavior<Event>
) : SubTypeStrategy {

    companion object {
        private const val TAG = "[BrowserStrategy]"
    }

    override suspend fun execute(jsonObject: JSONObject) {
        when (jsonObject.toStringValue("subType")) {
            "internal" -> {
                handleInAppBrowser(jsonObject, callback)
            }

            "external" -> {
                handleExternalBrowser(jsonObject, callback)
            }

            else -> {
                // Unknown subTypes get no callback, so the page's callback is never invoked for
                // them.
                LogTracer.e { "$TAG Undefined SubType ${jsonObject.toStringValue("subType")}" }
            }
        }
    }

    private fun handleExternalBrowser(jsonObject: JSONObject, callback: (JSONObject) -> Unit) {
        val realCallback = jsonObject.toStringValue("callback")
        val realParameter = jsonObject.toStringValue("parameter")
        val parsed: Uri? = try {
            Uri.parse(realParameter)
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleExternalBrowser invalid URI: ${e.message}" }
            null
        }
        // Any failure to build a Uri is answered with success false before an intent is created.
        if (parsed == null) {
            callback(JSONObject().putResultAndCallback("'{\"success\": false}'", realCallback))
            return
        }
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context rather than from an Activity; the BROWSABLE category limits matches to
        // components that accept links.
        val intent = Intent(Intent.ACTION_VIEW, parsed)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addCategory(Intent.CATEGORY_BROWSABLE)
        LogTracer.d { "$TAG OUT_BROWSER action received, URL: $parsed" }
        // ActivityNotFoundException means no installed app handles the intent, and both catch
        // branches report success false; unlike the in-app path, the callback here runs on the
        // calling thread.
        try {
            PointHomeSDK.appContext.startActivity(intent)
            callback(JSONObject().putResultAndCallback("'{\"success\": true}'", realCallback))
            LogTracer.d { "$TAG External browser opened successfully with REQUIRE_BROWSER" }
        } catch (e: ActivityNotFoundException) {
            LogTracer.w { "$TAG No non-browser handler, falling back or reporting failure: ${e.localizedMessage}" }
            callback(JSONObject().putResultAndCallback("'{\"success\": false}'", realCallback))
        } catch (e: Exception) {
            LogTracer.e { "$TAG Error opening external browser, Error: ${e.localizedMessage}" }
            callback(JSONObject().putResultAndCallback("'{\"success\": false}'", realCallback))
        }
    }

    private suspend fun handleInAppBrowser(jsonObject: JSONObject, callback: (JSONObject) -> Unit) {
        val realCallback = jsonObject.toStringValue("callback")
        try {
            val parameter = jsonObject.toStringValue("parameter", "")
            // an empty parameter is treated as an empty object
            val content = if (parameter.isNotEmpty()) JSONObject(parameter) else JSONObject()
            val realUrl = content.toStringValue("url")
            val realIsFullScreen = content.toBooleanValue("isFullScreen")
            // Success is reported once the event has been handed to the bus, not once the page
            // loads; a parse error in the parameter or a failure in invokeEvent lands in the catch
            // and reports false.
            Event.InWebBrowser(realUrl, realIsFullScreen).also { realBus.invokeEvent(it) }
            // The page's callback is invoked on the main thread in both the success and failure
            // outcomes.
            withContext(Dispatchers.Main) {
                callback(JSONObject().putResultAndCallback("'{\"success\": true}'", realCallback))
            }
        } catch (throwable: Exception) {
            LogTracer.e { "$TAG handleInAppBrowser Exception: ${throwable.message}" }
            withContext(Dispatchers.Main) {
                callback(JSONObject().putResultAndCallback("'{\"success\": false}'", realCallback))
            }
        }
    }
}
