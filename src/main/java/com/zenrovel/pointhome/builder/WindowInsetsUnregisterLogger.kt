/*
 * A function object that returns fixed log text for unregistering the window-insets listener.
 */
package com.zenrovel.pointhome.builder

internal object WindowInsetsUnregisterLogger : () -> String {
    override fun invoke(): String {
        return "[PointHomeSlider] unregisterWindowInsetsListener called"
    }
}
