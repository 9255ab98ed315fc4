/*
 * Supplies a tagged log line with the state passed to floatingButtonVisible.
 */
package com.zenrovel.pointhome.builder

internal class FloatingVisibleLogger(private val state: Boolean) : Function0<String> {
    override fun invoke(): String = "[PointHomeSlider] floatingButtonVisible called with state=$state"
}
