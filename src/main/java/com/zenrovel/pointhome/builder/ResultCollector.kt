/*
 * Collects validation request results and acts on the slider. A success that carries pointhome
 * settings starts service setup, sets the SDK caller to native and picks the sheet shape from the
 * open rate. A success without those settings reports an EXCEPTION openFail only if the result
 * also holds an error. A failure forwards its own error to openFail. The state read and written
 * lives on the slider and PointHomeSDK.
 */
package com.zenrovel.pointhome.builder

import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.core.utils.error.PointHomeErrorUnit
import com.zenrovel.pointhome.statehelper.PointHomeDataValidate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class ResultCollector(
    private val slider: PointHomeSlider,
    private val scope: CoroutineScope
) : FlowCollector<PointHomeDataValidate.RequestResult> {
    override suspend fun emit(result: PointHomeDataValidate.RequestResult) {
        if (result.isSuccess) {
            val pointhome = slider.serviceData.appSettingData?.openPage?.pointhome
            if (pointhome != null) {
                LogTracer.d { ServiceSetupStartLogger(pointhome)() }
                slider.pointHomePresenter.startServiceSetup(pointhome)
                PointHomeSDK.caller = PointHomeSDK.CallResource.NATIVE
                // The shape flag is false only for the DEFAULT open rate; every other rate passes
                // true.
                if (slider.openRate == PointHomeSlider.SlideHeight.DEFAULT) {
                    slider.updateSheetShapeState(false)
                } else {
                    slider.updateSheetShapeState(true)
                }
            } else {
                LogTracer.e { AppSettingNullLogger() }
                if (result.error != null) {
                    slider.dashboardStateListener?.openFail(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
                }
            }
        } else {
            // This branch is reached only on failure; with no error attached, nothing is reported
            // to the listener.
            if (result.error != null) {
                slider.dashboardStateListener?.openFail(result.error!!)
            }
        }
    }
}
