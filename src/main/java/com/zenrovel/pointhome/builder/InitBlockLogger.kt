/*
 * A function object that returns fixed log text for the slider's init block.
 */
package com.zenrovel.pointhome.builder

internal object InitBlockLogger : () -> String {
    override fun invoke(): String {
        return "[PointHomeSlider] init block called"
    }
}
