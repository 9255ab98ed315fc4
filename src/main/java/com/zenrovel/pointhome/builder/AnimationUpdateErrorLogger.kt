/*
 * Supplies a tagged log line with the localized message of an exception thrown in
 * onAnimationUpdate.
 */
package com.zenrovel.pointhome.builder

internal class AnimationUpdateErrorLogger(private val error: Exception) : Function0<String> {
    override fun invoke(): String = "[PointHomeSlider] Error during onAnimationUpdate: ${error.localizedMessage}"
}
