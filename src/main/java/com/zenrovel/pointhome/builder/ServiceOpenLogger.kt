/*
 * Holds a service key and a full-screen flag and, when invoked, returns log text with both values.
 */
package com.zenrovel.pointhome.builder

internal class ServiceOpenLogger(
    private val key: String,
    private val isFullScreen: Boolean
) : () -> String {
    override fun invoke(): String {
        return "[PointHomeSlider] serviceOpen() called with key=$key, isFullScreen=$isFullScreen"
    }
}
