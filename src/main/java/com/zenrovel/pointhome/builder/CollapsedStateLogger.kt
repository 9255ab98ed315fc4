/*
 * Supplies a fixed tagged log line naming the collapsed sheet state.
 */
package com.zenrovel.pointhome.builder

internal object CollapsedStateLogger : Function0<String> {
    override fun invoke(): String = "[PointHomeSlider] STATE_COLLAPSED"
}
