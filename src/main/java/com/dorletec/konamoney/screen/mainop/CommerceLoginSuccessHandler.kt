/*
 * Passes the successful login's String result straight through to func.
 */
package com.dorletec.konamoney.screen.mainop

internal class CommerceLoginSuccessHandler(private val func: (String) -> Unit) : (String) -> Unit {
    override fun invoke(it: String) {
        func(it)
    }
}
