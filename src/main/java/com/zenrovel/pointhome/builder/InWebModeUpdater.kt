/*
 * Applies a web-browsing-mode flag. It logs the flag, then passes it unchanged to the slider as
 * the sheet clip state, so true clips the sheet and false unclips it.
 */
package com.zenrovel.pointhome.builder

import com.zenrovel.pointhome.core.utils.LogTracer
import kotlinx.coroutines.CoroutineScope

internal class InWebModeUpdater(
    private val state: Boolean,
    private val slider: PointHomeSlider
) {

    suspend fun invokeCoroutine(scope: CoroutineScope) {
        LogTracer.d(message = InWebModeLogger(state))
        slider.updateSheetShapeState(clip = state)
    }
}
