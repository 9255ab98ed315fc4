/*
 * Holds a sheet-shape flag and, when invoked, returns log text for an update of that flag.
 */
package com.zenrovel.pointhome.builder

internal class SheetShapeStateLogger(private val state: Boolean) : () -> String {
    override fun invoke(): String {
        return "[PointHomeSlider] updateSheetShapeState: $state"
    }
}
