/*
 * Supplies a fixed tagged log line marking that animateHeightToDefault finished.
 */
package com.zenrovel.pointhome.builder

internal object AnimateHeightToDefaultDoneLogger : Function0<String> {
    override fun invoke(): String = "[PointHomeSlider] animateHeightToDefault finished"
}
