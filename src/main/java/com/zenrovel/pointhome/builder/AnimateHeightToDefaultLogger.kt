/*
 * Supplies a fixed tagged log line marking that animateHeightToDefault was called.
 */
package com.zenrovel.pointhome.builder

internal object AnimateHeightToDefaultLogger : Function0<String> {
    override fun invoke(): String = "[PointHomeSlider] animateHeightToDefault called"
}
