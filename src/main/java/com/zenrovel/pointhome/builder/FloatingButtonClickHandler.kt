/*
 * Handles a floating-button tap. It reads the point-home key from the layout's app-setting chain
 * and, if the key is present, starts service setup, turns sheet clipping off, expands the bottom
 * sheet and records the button as the caller. If the key is absent, it logs an error and reports
 * an EXCEPTION open failure.
 */
package com.zenrovel.pointhome.builder

import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.button.FloatingButtonLayout
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.core.utils.error.PointHomeErrorUnit
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.CoroutineScope

internal class FloatingButtonClickHandler(
    private val slider: PointHomeSlider,
    private val layout: FloatingButtonLayout
) {

    suspend fun invokeCoroutine(scope: CoroutineScope) {
        LogTracer.d(message = FloatingButtonClickLogger)
        layout.serviceData.appSettingData?.openPage?.pointhome?.let { key ->
            slider.pointHomePresenter.startServiceSetup(baseHost = key)
            slider.updateSheetShapeState(clip = false)
            slider.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            PointHomeSDK.caller = PointHomeSDK.CallResource.BUTTON
        } ?: run {
            LogTracer.e(message = FloatingButtonNullSettingLogger)
            slider.dashboardStateListener?.openFail(error = PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
        }
    }
}
