/*
 * Supplies a tagged log line with the targetRate and animate values given to animateHeight.
 */
package com.zenrovel.pointhome.builder

internal class AnimateHeightLogger(private val targetRate: Double, private val animate: Boolean) : Function0<String> {
    override fun invoke(): String = "[PointHomeSlider] animateHeight called with targetRate=$targetRate, animate=$animate"
}
