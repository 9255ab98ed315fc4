/*
 * Supplies a fixed tagged log line marking that applyRoundedCorners was called.
 */
package com.zenrovel.pointhome.builder

internal object ApplyRoundedCornersLogger : Function0<String> {
    override fun invoke(): String = "[PointHomeSlider] applyRoundedCorners called"
}
