/*
 * A function object that returns fixed log text for the closed callback hiding the bottom sheet.
 */
package com.zenrovel.pointhome.builder

internal object ClosedCallbackLogger : () -> String {
    override fun invoke(): String {
        return "[PointHomeSlider] closedCallback invoked: Hiding bottom sheet"
    }
}
