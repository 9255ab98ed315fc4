/*
 * Supplies an untagged log line with the plain message of an initializeBottomSheetBehavior
 * exception.
 */
package com.zenrovel.pointhome.builder

internal class BottomSheetInitErrorLogger(private val error: Exception) : Function0<String> {
    override fun invoke(): String = "Error in initializeBottomSheetBehavior: ${error.message}"
}
