/*
 * A function object that returns fixed log text for registering the window-insets listener.
 */
package com.zenrovel.pointhome.builder

internal object WindowInsetsRegisterLogger : () -> String {
    override fun invoke(): String {
        return "[PointHomeSlider] registerWindowInsetsListener called"
    }
}
