/*
 * Holds a sheet-shape flag and, when invoked, returns log text with the new value.
 */
package com.zenrovel.pointhome.builder

internal class SheetShapeChangedLogger(private val state: Boolean) : () -> String {
    override fun invoke(): String {
        return "[PointHomeSlider] sheetShape state changed to $state"
    }
}
