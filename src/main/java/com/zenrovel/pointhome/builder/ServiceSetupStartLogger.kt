/*
 * Holds a resolved dashboard key and, when invoked, returns log text naming the key that setup
 * starts with.
 */
package com.zenrovel.pointhome.builder

internal class ServiceSetupStartLogger(private val key: String) : () -> String {
    override fun invoke(): String {
        return "[PointHomeSlider] serviceOpen() starting serviceSetup with $key"
    }
}
