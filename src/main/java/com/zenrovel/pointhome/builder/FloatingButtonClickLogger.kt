/*
 * A function object that returns fixed log text for a floating-button click that starts service
 * setup.
 */
package com.zenrovel.pointhome.builder

internal object FloatingButtonClickLogger : () -> String {
    override fun invoke(): String {
        return "[PointHomeSlider] FloatingButton clicked, starting service setup"
    }
}
