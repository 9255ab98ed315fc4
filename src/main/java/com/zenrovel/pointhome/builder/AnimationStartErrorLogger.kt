/*
 * Supplies a tagged log line with the localized message of an animation-start exception.
 */
package com.zenrovel.pointhome.builder

internal class AnimationStartErrorLogger(private val error: Exception) : Function0<String> {
    override fun invoke(): String = "[PointHomeSlider] Error starting animation: ${error.localizedMessage}"
}
