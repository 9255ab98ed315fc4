/*
 * Supplies a fixed tagged log line marking that animateHeightToParent finished.
 */
package com.zenrovel.pointhome.builder

internal object AnimateHeightToParentDoneLogger : Function0<String> {
    override fun invoke(): String = "[PointHomeSlider] animateHeightToParent finished"
}
