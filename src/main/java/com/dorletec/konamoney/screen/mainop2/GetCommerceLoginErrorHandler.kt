/*
 * Turns any error into func(""), so the caller gets an empty string instead of the Throwable.
 */
package com.dorletec.konamoney.screen.mainop2

internal class GetCommerceLoginErrorHandler(
    private val func: (String) -> Unit,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        func("")
    }
}
