/*
 * Holds a web-browsing-mode flag and, when invoked, returns log text that includes that flag.
 */
package com.zenrovel.pointhome.builder

internal class InWebModeLogger(private val state: Boolean) : () -> String {
    override fun invoke(): String {
        return "[PointHomeSlider] inWebBrowsingMode called with state=$state"
    }
}
