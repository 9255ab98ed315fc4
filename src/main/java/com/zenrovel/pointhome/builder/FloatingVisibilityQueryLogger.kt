/*
 * Supplies a tagged log line reporting the value getFloatingButtonVisibility returns.
 */
package com.zenrovel.pointhome.builder

internal class FloatingVisibilityQueryLogger(private val visible: Boolean) : Function0<String> {
    override fun invoke(): String = "[PointHomeSlider] getFloatingButtonVisibility() returns $visible"
}
