/*
 * Supplies a fixed tagged log line marking that animateHeightToParent was called.
 */
package com.zenrovel.pointhome.builder

internal object AnimateHeightToParentLogger : Function0<String> {
    override fun invoke(): String = "[PointHomeSlider] animateHeightToParent called"
}
