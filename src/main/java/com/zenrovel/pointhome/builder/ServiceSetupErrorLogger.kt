/*
 * Holds an exception and, when invoked, returns log text for a failed service setup with the
 * exception's string form.
 */
package com.zenrovel.pointhome.builder

internal class ServiceSetupErrorLogger(private val exception: Exception) : () -> String {
    override fun invoke(): String {
        return "[PointHomeSlider] serviceOpen:: Error in startServiceSetup $exception"
    }
}
