/*
 * Supplies a tagged log line with the localized message of an animateHeight exception.
 */
package com.zenrovel.pointhome.builder

internal class AnimateHeightErrorLogger(private val error: Exception) : Function0<String> {
    override fun invoke(): String = "[PointHomeSlider] Unexpected error in animateHeight: ${error.localizedMessage}"
}
