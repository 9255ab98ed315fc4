/*
 * A function object that returns fixed log text saying the height animation has ended.
 */
package com.zenrovel.pointhome.builder

internal object AnimationEndLogger : () -> String {
    override fun invoke(): String {
        return "[PointHomeSlider] animateHeight animation ended"
    }
}
