/*
 * Holds a PointHomeError and, when invoked, returns log text for a layout init error, built from
 * the error's string form.
 */
package com.zenrovel.pointhome.builder

import com.zenrovel.pointhome.core.utils.error.PointHomeError

internal class InitErrorLogger(private val error: PointHomeError) : () -> String {
    override fun invoke(): String {
        return "[PointHomeSlider] FloatingButtonLayout onInitError: $error"
    }
}
