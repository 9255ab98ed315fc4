/*
 * A function object that returns fixed log text for removing rounded corners.
 */
package com.zenrovel.pointhome.builder

internal object RoundedCornersRemoveLogger : () -> String {
    override fun invoke(): String {
        return "[PointHomeSlider] removeRoundedCorners called"
    }
}
