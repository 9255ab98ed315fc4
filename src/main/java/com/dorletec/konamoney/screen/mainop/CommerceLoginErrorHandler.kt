/*
 * Any error becomes a call to func with an empty string; the throwable is discarded.
 */
package com.dorletec.konamoney.screen.mainop

internal class CommerceLoginErrorHandler(private val func: (String) -> Unit) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        func("")
    }
}
