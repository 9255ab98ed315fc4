/*
 * Supplies a tagged log line with the localized message of an exception from the fallback layout
 * or apply callback.
 */
package com.zenrovel.pointhome.builder

internal class FallbackCallbackErrorLogger(private val error: Exception) : Function0<String> {
    override fun invoke(): String = "[PointHomeSlider] Fallback layout/apply callback failed: ${error.localizedMessage}"
}
