/*
 * Supplies a fixed tagged log line marking that initializeBottomSheetBehavior was called.
 */
package com.zenrovel.pointhome.builder

internal object BottomSheetInitLogger : Function0<String> {
    override fun invoke(): String = "[PointHomeSlider] initializeBottomSheetBehavior called"
}
