/*
 * Collects the result of a service-open request and turns it into either a dashboard start or an
 * open failure. On success, it looks up the requested key in the open page's raw JSON. A non-empty
 * value starts service setup, marks the native side as the caller and applies the full-screen flag
 * as the sheet clip state. Failed results forward their own error to the optional dashboard
 * listener.
 */
package com.zenrovel.pointhome.builder

import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.core.utils.error.PointHomeErrorUnit
import com.zenrovel.pointhome.statehelper.PointHomeDataValidate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class ServiceOpenResultCollector(
    private val scope: CoroutineScope,
    private val key: String,
    private val isFullScreen: Boolean,
    private val slider: PointHomeSlider
) : FlowCollector<PointHomeDataValidate.RequestResult> {
    override suspend fun emit(value: PointHomeDataValidate.RequestResult) {
        handleResult(value)
    }

    private suspend fun handleResult(result: PointHomeDataValidate.RequestResult) {
        if (result.isSuccess) {
            // A missing listener on an empty key yields null and falls through to the run block below
            slider.serviceData.appSettingData?.openPage?.raw?.let { raw ->
                val dashboardKey = JSONObject(raw).toStringValue(key = key, default = "")
                // An empty value is treated as an unusable key, so the listener receives
                // INVALID_PARAM instead of a setup attempt.
                if (dashboardKey.isNotEmpty()) {
                    LogTracer.d(
                        message = ServiceSetupStartLogger(
                            key = dashboardKey
                        )
                    )
                    // Setup starts before the caller and shape updates, so those two updates
                    // always follow a setup call.
                    slider.pointHomePresenter.startServiceSetup(baseHost = dashboardKey)
                    PointHomeSDK.caller = PointHomeSDK.CallResource.NATIVE
                    // Clipping follows the request: isFullScreen true passes clip true, and false
                    // passes clip false.
                    slider.updateSheetShapeState(clip = isFullScreen)
                } else {
                    slider.dashboardStateListener?.openFail(
                        error = PointHomeError.of(PointHomeErrorUnit.INVALID_PARAM)
                    )
                }
            } ?: run {
                LogTracer.e(
                    message = AppSettingNullLogger
                )
                // In this success branch, a failure is reported only if the result also carries an
                // error. The error is replaced with a generic EXCEPTION error.
                result.error?.let {
                    slider.dashboardStateListener?.openFail(
                        error = PointHomeError.of(PointHomeErrorUnit.EXCEPTION)
                    )
                }
            }
        } else {
            // A failed result with a null error produces no callback.
            result.error?.let { error ->
                slider.dashboardStateListener?.openFail(error = error)
            }
        }
    }
}
