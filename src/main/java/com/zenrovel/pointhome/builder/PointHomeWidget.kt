/*
 * Wraps a widget presenter for a host screen. Construction ties the presenter's resume, pause and
 * destroy handlers to the screen's lifecycle. serviceStart validates the service data, picks a
 * start URL and reports the outcome to dashboardStateListener. serviceStop tears everything down.
 * The presenter, listeners, lifecycle and observer live in nullable fields that serviceStop
 * clears, after which the presenter calls in every public method do nothing.
 */
package com.zenrovel.pointhome.builder

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zenrovel.pointhome.LifecycleObserver
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.core.utils.error.PointHomeErrorUnit
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.statehelper.PointHomeDataValidate
import com.zenrovel.pointhome.view.PointHomeWidgetPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Throws IllegalArgumentException unless context is a LifecycleOwner; each lifecycle callback also
 * casts context to Activity for its log line, so context is expected to be an Activity too.
 */
class PointHomeWidget(context: Context, internal val serviceData: PointHomeServiceData) {

    private var widgetEventListener: WidgetEventListener? = null
    internal var pointHomeWidgetPresenter: PointHomeWidgetPresenter? = null
    var dashboardStateListener: DashboardStateListener? = null
    private var lifecycle: Lifecycle? = null
    private var lifecycleObserver: LifecycleObserver? = null

    companion object {
        private const val TAG = "[PointHomeWidget]"
    }

    init {
        // Context가 LifecycleOwner인지 확인
        if (context is LifecycleOwner) {
            // The callbacks read widgetEventListener when an event fires, not at construction, so
            // a listener set later through setWidgetEventListener still receives events, and while
            // it is null events are dropped.
            pointHomeWidgetPresenter = PointHomeWidgetPresenter(
                context = context,
                serviceData = serviceData,
                eventCallback = { event -> widgetEventListener?.onWidgetEvent(event) },
                closedCallback = { widgetEventListener?.onClosed() }
            )

            lifecycle = context.lifecycle
            lifecycleObserver = LifecycleObserver(
                onResumed = {
                    LogTracer.d { "$TAG Lifecycle :: Widget ${(context as Activity).localClassName} :: onResumed" }
                    pointHomeWidgetPresenter?.onResumed()
                },
                onPaused = {
                    LogTracer.d { "$TAG Lifecycle :: Widget ${(context as Activity).localClassName} :: onPaused" }
                    pointHomeWidgetPresenter?.onPaused()
                },
                onDestroyed = {
                    LogTracer.d { "$TAG Lifecycle :: Widget ${(context as Activity).localClassName} :: onDestroyed" }
                    pointHomeWidgetPresenter?.onDestroyed()
                },
            )
            // The observer is registered only after the presenter exists, so any callback
            // delivered during registration already has a presenter to forward to.
            lifecycle?.addObserver(lifecycleObserver!!)
            LogTracer.d { "$TAG LifecycleObserver added" }
        } else {
            LogTracer.e { "$TAG Context is not a LifecycleOwner" }
            throw IllegalArgumentException("Context is not a LifecycleOwner")
        }
    }

    fun sendMessage(message: JSONObject) {
        LogTracer.d { "$TAG sendMessage() called with message: $message" }
        pointHomeWidgetPresenter?.sendMessageToIFrame(message)
    }

    fun serviceReload() {
        LogTracer.d { "$TAG serviceReload called" }
        pointHomeWidgetPresenter?.webViewReload()
    }

    fun serviceStart(
        key: String = "",
        widgetID: String = "",
        actionID: String = "",
        customData: String = "",
    ) {
        LogTracer.d { "$TAG serviceStart called with key=$key, widgetID=$widgetID, actionID=$actionID, customData=$customData" }
        // The work runs in a new Main-dispatcher scope that nothing cancels, so this method
        // returns at once and results arrive later through dashboardStateListener, even if
        // serviceStop runs in between.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // The default empty customData means fall back to the SDK-wide widgetCustomData.
                if (customData.isEmpty()) {
                    serviceData.customData = PointHomeSDK.widgetCustomData
                    LogTracer.d { "$TAG Using default widgetCustomData" }
                } else {
                    serviceData.customData = customData
                    LogTracer.d { "$TAG Using passed customData" }
                }

                // Every emitted result is handled on its own, so a flow that emits more than one
                // success starts setup and reports dashboardOpen more than once.
                PointHomeDataValidate.handleResultRequests(serviceData).collect { result ->
                    if (result.isSuccess) {
                        var url: String? = null

                        // The URL is the value under key in the openPage raw JSON; if that value
                        // is missing or empty, openPage.pointhome is used instead. If raw itself
                        // is null, url stays null and the open fails below.
                        serviceData.appSettingData?.openPage?.raw?.let { raw ->
                            url = JSONObject(raw).toStringValue(key, "")
                            if (url.isNullOrEmpty()) {
                                url = serviceData.appSettingData?.openPage?.pointhome
                            }
                        }

                        // Every failure path, including a missing URL, a failed result and a
                        // thrown exception, reports the same EXCEPTION error unit.
                        if (url.isNullOrEmpty()) {
                            LogTracer.e { "$TAG AppSetting isNullOrEmpty" }
                            run {
                                dashboardStateListener?.openFail(
                                    PointHomeError.of(PointHomeErrorUnit.EXCEPTION)
                                )
                            }
                        } else {
                            pointHomeWidgetPresenter?.startServiceSetup(
                                baseHost = url.orEmpty(),
                                widgetID = widgetID,
                                actionID = actionID,
                            )
                            // dashboardOpen is reported as soon as startServiceSetup returns, with
                            // the NATIVE caller.
                            dashboardStateListener?.dashboardOpen(
                                caller = PointHomeSDK.CallResource.NATIVE
                            )
                        }
                    } else {
                        dashboardStateListener?.openFail(
                            PointHomeError.of(PointHomeErrorUnit.EXCEPTION)
                        )
                    }
                }
            } catch (exception: Exception) {
                // Catches exceptions from the collect, including a JSONException if raw is not
                // valid JSON.
                LogTracer.e { "$TAG serviceStart Exception: $exception" }
                dashboardStateListener?.openFail(
                    PointHomeError.of(PointHomeErrorUnit.EXCEPTION)
                )
            }
        }
    }

    fun serviceStop() {
        LogTracer.d { "$TAG serviceStop called" }
        try {
            pointHomeWidgetPresenter?.clearWebViewFocus()
            // The presenter is destroyed here directly because the observer is removed just after,
            // so no later lifecycle event will reach it.
            pointHomeWidgetPresenter?.onDestroyed()
            // dashboardClose is sent only when the SDK has a recorded caller.
            PointHomeSDK.caller?.let { caller -> dashboardStateListener?.dashboardClose(caller) }
            lifecycleObserver?.let {
                lifecycle?.removeObserver(it)
            }
            LogTracer.d { "$TAG lifecycleObserver removed" }
        } catch (exception: Exception) {
            LogTracer.e { "$TAG serviceStop Exception: ${exception.message}" }
        } finally {
            // The finally block releases every reference even if teardown throws. Nothing
            // recreates the presenter afterwards, so a stopped widget cannot be started again.
            widgetEventListener = null
            pointHomeWidgetPresenter = null
            dashboardStateListener = null
            lifecycle = null
            lifecycleObserver = null
            LogTracer.d { "$TAG cleared references on serviceStop" }
        }
    }

    fun setWidgetEventListener(listener: WidgetEventListener) {
        this.widgetEventListener = listener
        LogTracer.d { "$TAG setWidgetEventListener called" }
    }
}
