/*
 * Builds and launches a dashboard screen from a host activity, collecting credentials, a listener
 * and optional service and user keys through chained setters. Both start and a floating button
 * click lead to prepareAndLaunch, which checks usage, sets the user key once, validates service
 * data, resolves a page value and starts PointHomeActivityPresenter. The presenter reports back
 * through a ResultReceiver, and its codes are forwarded to the listener. serviceData is created
 * lazily from appID and appSecret, so credentials must be set before the first launch or button.
 */
package com.zenrovel.pointhome.builder

import android.app.Activity
import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.util.Log
import android.view.View
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.core.utils.error.PointHomeErrorUnit
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.statehelper.PointHomeDataValidate
import com.zenrovel.pointhome.view.PointHomeActivityPresenter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class PointHomeActivityBuilder(val activity: Activity) {

    companion object {
        private const val TAG = "[PointHomeActivityBuilder]"

        /**
         * JvmStatic lets Java callers write PointHomeActivityBuilder.with(activity) without going
         * through Companion.
         */
        @JvmStatic
        fun with(activity: Activity): PointHomeActivityBuilder {
            return PointHomeActivityBuilder(activity)
        }
    }

    /**
     * Every callback on the listener uses a safe call, so with no listener, results and failures
     * go unreported.
     */
    internal var listener: DashboardStateListener? = null
        private set

    internal var serviceKey: String? = null
        private set

    internal var userKey: String? = null
        private set
    internal var appID: String = ""
        private set
    internal var appSecret: String = ""
        private set

    /**
     * Created on first access from whatever appID and appSecret hold at that moment; a later
     * appCredentials call does not rebuild it.
     */
    internal val serviceData by lazy {
        PointHomeService.initServiceData(appID, appSecret)
    }

    // 앱 키값 설정
    fun appCredentials(appID: String, appSecret: String): PointHomeActivityBuilder {
        this.appID = appID
        this.appSecret = appSecret
        return this
    }

    fun listener(listener: DashboardStateListener?): PointHomeActivityBuilder {
        this.listener = listener
        return this
    }

    fun serviceKey(serviceKey: String?): PointHomeActivityBuilder {
        this.serviceKey = serviceKey
        return this
    }

    fun showAsFloatingButton(
        position: PointF? = null,
        onButtonCreated: (View?) -> Unit
    ) {
        // userKey 설정
        val finalUserKey = userKey ?: PointHomeSDK.androidID
        // Applies the user key up front, falling back to the device ID. Setting isUserKeyInit
        // makes prepareAndLaunch skip this step, so userKey must be called before this method to
        // take effect.
        PointHomeService.userKeyChange(finalUserKey, serviceData)
        serviceData.isUserKeyInit = true
        LogTracer.d { "$TAG _pointHomeActivity: finalUserKey = $finalUserKey" }


        // FloatingButtonManager 생성 및 시작
        val floatingManager = FloatingButtonManager(
            activity,
            serviceData,
            position,
            onError = {
                listener?.openFail(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
            },
            onClick = {
                prepareAndLaunch()
            }
        )

        // Each click runs prepareAndLaunch again, repeating the usage check, validation and page
        // resolution.
        floatingManager.start { view ->
            onButtonCreated(view)
        }
    }

    fun userKey(userKey: String?): PointHomeActivityBuilder {
        this.userKey = userKey
        return this
    }

    fun start() {
        prepareAndLaunch()
    }

    private fun prepareAndLaunch() {
        try {
            LogTracer.d { "$TAG _pointHomeActivity: serviceData initialized" }

            PointHomeService.checkDAU(serviceData)

            // On a first launch without a floating button, the user key is set here. Once it is
            // flagged, later launches keep that key.
            if (!serviceData.isUserKeyInit) {
                val finalUserKey = userKey ?: PointHomeSDK.androidID
                PointHomeService.userKeyChange(finalUserKey, serviceData)
                serviceData.isUserKeyInit = true
                LogTracer.d { "$TAG _pointHomeActivity: finalUserKey = $finalUserKey" }
            } else {
                LogTracer.d { "$TAG userKeyAlready" }
            }

            // The receiver is bound to the main looper, so listener callbacks from the presenter
            // run on the main thread.
            val handler = Handler(Looper.getMainLooper())
            val receiverForSending = object : ResultReceiver(handler) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                    // 100: 열림, 101: 닫힘, 102: 열기 실패
                    when (resultCode) {
                        // Codes other than these three are ignored.
                        PointHomeActivityPresenter.RESULT_CODE_SUCCESS -> listener?.dashboardOpen(PointHomeSDK.CallResource.NATIVE)
                        PointHomeActivityPresenter.RESULT_CODE_CLOSED -> listener?.dashboardClose(PointHomeSDK.CallResource.NATIVE)
                        PointHomeActivityPresenter.RESULT_CODE_FAIL -> listener?.openFail(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
                    }
                }
            }

            // Failures thrown inside this coroutine reach this handler rather than the surrounding
            // catch. Either path reports EXCEPTION.
            CoroutineScope(Dispatchers.Main).launch(CoroutineExceptionHandler { _, e ->
                LogTracer.e { "$TAG _pointHomeActivity: Exception ${e.message}" }
                listener?.openFail(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
            }) {
                // Only the first emitted validation result is used; collection stops after it.
                val result = PointHomeDataValidate.handleResultRequests(serviceData).first()

                if (!result.isSuccess) {
                    // A failed result carrying no error is reported as EXCEPTION.
                    val error = result.error ?: PointHomeError.of(PointHomeErrorUnit.EXCEPTION)
                    LogTracer.e { "$TAG _pointHomeActivity: Open failed with error $error" }
                    listener?.openFail(error)
                    return@launch
                }

                val pageValue = withContext(Dispatchers.IO) {
                    // Two literal keys map straight to fixed pages. A null key uses the default
                    // page from app settings. Any other key is looked up in the raw openPage JSON
                    // with an empty default, so a key missing there ends at the INVALID_PARAM
                    // check below. Malformed raw JSON throws, which reaches the exception handler.
                    when (serviceKey) {
                        "192.168.0.81" -> "http://192.168.0.81:3000/"
                        "192.168.0.15" -> "http://192.168.0.15:3000/"
                        null -> serviceData.appSettingData?.openPage?.pointhome
                        else -> serviceData.appSettingData?.openPage?.raw?.let { raw ->
                            serviceKey?.let { key -> JSONObject(raw).toStringValue(key, "") }
                        }
                    }
                }

                // Covers missing app settings, a missing page, and an unknown key.
                if (pageValue.isNullOrEmpty()) {
                    LogTracer.e { "$TAG _pointHomeActivity: AppSetting is Null or host is empty" }
                    listener?.openFail(PointHomeError.of(PointHomeErrorUnit.INVALID_PARAM))
                    return@launch
                }

                LogTracer.d { "$TAG _pointHomeActivity: Starting activity with pageValue=$pageValue" }

                // The presenter reads these extras by key and uses the receiver to send back the
                // open, close and fail codes.
                val intent = Intent(activity, PointHomeActivityPresenter::class.java).apply {
                    putExtra("serviceKey", pageValue)
                    putExtra("serviceData", serviceData)
                    putExtra("extra_result_receiver", receiverForSending)
                }

                // The warning is logged on each launch while either development flag is on.
                if (PointHomeSDK.logTraceValue || PointHomeSDK.setDevelopMode) {
                    Log.w("DevWarning", "================================================")
                    Log.w("DevWarning", "경고: 개발 전용 기능이 활성화되었습니다.")
                    Log.w("DevWarning", "릴리즈시 setLogTrace, setDevelopMode값이 false로 설정되어야 합니다.")
                    Log.w("DevWarning", "================================================")
                }
                activity.startActivity(intent)
            }
        } catch (e: Exception) {
            // Only exceptions thrown before the coroutine is launched end up here, such as those
            // from checkDAU or userKeyChange.
            LogTracer.e { "$TAG _pointHomeActivity: Exception ${e.message}" }
            listener?.openFail(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
        }
    }
}
