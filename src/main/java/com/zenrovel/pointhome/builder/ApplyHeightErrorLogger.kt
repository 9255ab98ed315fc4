/*
 * Supplies a tagged log line for an exception while applying height without animation or running
 * its callback.
 */
package com.zenrovel.pointhome.builder

internal class ApplyHeightErrorLogger(private val error: Exception) : Function0<String> {
    override fun invoke(): String = "[PointHomeSlider] Error applying height without animation or calling callback: ${error.localizedMessage}"
}
