/*
 * A function object that returns fixed log text for the bottom sheet's hidden state.
 */
package com.zenrovel.pointhome.builder

internal object HiddenStateLogger : () -> String {
    override fun invoke(): String {
        return "[PointHomeSlider] STATE_HIDDEN"
    }
}
