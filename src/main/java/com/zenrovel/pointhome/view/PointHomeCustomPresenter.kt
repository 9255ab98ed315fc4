package com.zenrovel.pointhome.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.builder.CustomViewListener
import com.zenrovel.pointhome.builder.PointHomeService
import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.core.utils.error.PointHomeErrorUnit
import com.zenrovel.pointhome.core.utils.toBooleanValue
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.statehelper.PointHomeDataValidate
import com.zenrovel.pointhome.view.custom.PointHomeBaseView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Presenter for the PointHome custom view.
 *
 * Validates the service data, opens the PointHome page and forwards view events to the [CustomViewListener].
 *
 * @param context The context in which the PointHome view is being used.
 * @param serviceData The configuration data and settings for the PointHome service.
 */
@SuppressLint("ViewConstructor")
class PointHomeCustomPresenter(
    context: Context,
    serviceData: PointHomeServiceData,
    private val serviceKey: String?,
    val listener: CustomViewListener?,
) : PointHomeBaseView(context, null, serviceData) {

    override fun closeMain(data: JSONObject) {
        LogTracer.i { " :: closeMain() RawData $data" }
        try {
            val userAccount = PrefRepository.Account(serviceData.appID)
            val parameterString = data.toStringValue("parameter", "")
            // An empty "parameter" gives an empty object, so message and isExpired fall back to
            // their defaults. A non-empty but malformed string throws, is caught below, and then
            // onClosed is not called.
            val parameterJson = if (parameterString.isNotEmpty()) JSONObject(parameterString) else JSONObject()
            val message = parameterJson.toStringValue("message", "")
            val isExpired = parameterJson.toBooleanValue("isExpired", false)

            LogTracer.d {
                """
                MainBackEvent
                message : $message
                isExpired: $isExpired
            """.trimIndent()
            }

            // An expired session clears the stored account for this appID before the listener is
            // told about the close.
            if (isExpired) {
                LogTracer.w { " :: closeMain() : User_sessionExpire_Call" }
                userAccount.clear()
            }
            this.listener?.onClosed()
        } catch (ex: Exception) {
            ex.message?.let {
                LogTracer.e { "MainBack error $it" }
            } ?: kotlin.run {
                LogTracer.e { "MainBack Know error" }
            }
        }
    }

    override fun handleBackPress() {
        // Marks this close as triggered from the native side rather than from the web page.
        PointHomeSDK.caller = PointHomeSDK.CallResource.NATIVE
        this.listener?.onClosed()
        LogTracer.d { "ACTION_DOWN Make PointHomeState.Close" }
    }

    override fun handleInWebBrowser(event: Event.InWebBrowser) {
        val nextIntent = Intent(context as Context, PointHomeActivityPresenter::class.java)
        // The event URL travels under the "serviceKey" extra, the same name the presenter uses for
        // page keys.
        nextIntent.putExtra("serviceKey", event.url)
        nextIntent.putExtra("serviceData", serviceData)
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, or
        // Android refuses to start it.
        if (context !is Activity) {
            nextIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(nextIntent)
        } catch (ex: ActivityNotFoundException) {
            LogTracer.e { "Activity not found to handle intent" }
        }
    }

    /**
     * Handles the widget event by passing its data to the listener.
     *
     * @param event The widget event to handle.
     */
    override fun handleWidgetEvent(event: Event.Widget) {
        this.listener?.onMessage(event.eventData)
    }

    /**
     * Sends a message to WebView using WebViewBridge.
     *
     * @param message The message to send to WebView.
     */
    @Suppress("unused")
    fun sendMessage(message: JSONObject) {
        LogTracer.d { "\$ sendMessageTo called with message: $message" }
        this@PointHomeCustomPresenter.mainBridgeHandler?.sendHostAppMessage(message)
    }

    private var startJob: Job? = null

    override fun onDetachedFromWindow() {
        startJob?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Starts the validation process for the service.
     */
    fun start() {
        PointHomeService.checkDAU(serviceData = serviceData)
        // Results are collected on the main thread, so listener callbacks arrive there. An
        // exception from validation or from the URL lookup ends collection and is reported as
        // EXCEPTION.
        startJob = CoroutineScope(Dispatchers.Main).launch {
            try {
                PointHomeDataValidate.handleResultRequests(serviceData = serviceData).collect { result ->
                    this@PointHomeCustomPresenter.handleResult(result)
                }
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                LogTracer.e { "serviceStart Exception: $ex" }
                this@PointHomeCustomPresenter.listener?.onFail(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
            }
        }
    }

    /**
     * Handle the result of the PointHome validation process.
     *
     * On success the page URL is resolved and opened; otherwise the listener is notified of the failure.
     *
     * @param result The result of the PointHome validation request.
     */
    private suspend fun handleResult(result: PointHomeDataValidate.RequestResult) {
        when {
            result.isSuccess -> {
                // The URL lookup may parse JSON, so it runs on IO. Execution then resumes on Main.
                val url = withContext(Dispatchers.IO) {
                    this@PointHomeCustomPresenter.openUrl()
                }
                // A null or empty URL, from missing settings or an unknown key, is reported as a
                // failure and nothing is opened.
                if (!url.isNullOrEmpty()) {
                    startServiceSetup(baseHost = url)
                    this@PointHomeCustomPresenter.listener?.onOpen()
                } else {
                    this@PointHomeCustomPresenter.listener?.onFail(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
                }
            }
            else -> {
                this@PointHomeCustomPresenter.listener?.onFail(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
            }
        }
    }

    private fun openUrl(): String? {
        // With no key, the default pointhome page is used.
        return if (serviceKey == null) {
            serviceData.appSettingData?.openPage?.pointhome
        } else if (serviceKey == "192.168.0.81") {
            "http://192.168.0.81:3000/"
        } else {
            // Any other key is looked up in the raw open-page JSON. A missing key yields an empty
            // string, which counts as failure. Malformed JSON throws, and start() reports that as
            // well.
            serviceData.appSettingData?.openPage?.raw?.let {
                JSONObject(it).toStringValue(serviceKey, "")
            }
        }
    }

    /**
     * Logs a WebView reload request; exceptions are caught and logged.
     */
    @Suppress("unused")
    fun webViewReload() {
        try {
            LogTracer.d { "webViewReload:: call" }
        } catch (ex: Exception) {
            LogTracer.e { "webViewReload:: Exception" }
        }
    }

    /**
     * Stops the presenter. Currently does nothing.
     */
    @Suppress("unused")
    fun stop() {
    }
}
