/*
 * Collects a Boolean flow of sheet-shape states and resizes the slider for each value. emit passes
 * each value to a handler that logs it first. True animates the sheet height to its parent, and
 * false animates it back to the default height.
 */
package com.zenrovel.pointhome.builder

import com.zenrovel.pointhome.core.utils.LogTracer
import kotlinx.coroutines.flow.FlowCollector

internal class SheetShapeCollector(private val slider: PointHomeSlider) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onSheetShapeState(value)
    }

    private fun onSheetShapeState(value: Boolean) {
        LogTracer.d(
            message = SheetShapeChangedLogger(
                state = value
            )
        )
        if (value) {
            slider.animateHeightToParent()
        } else if (value.not()) {
            slider.animateHeightToDefault()
        }
    }
}
