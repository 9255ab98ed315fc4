/*
 * Holds a caught exception and, when invoked, returns a log line with that exception's localized
 * message about a failed animation-end callback.
 */
package com.zenrovel.pointhome.builder

internal class AnimationCallbackErrorLogger(private val exception: Exception) : () -> String {
    override fun invoke(): String {
        return "[PointHomeSlider] onAnimationEnd callback failed: ${exception.localizedMessage}"
    }
}
