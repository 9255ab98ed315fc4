/*
 * Relays the String from a successful external login unchanged to func.
 */
package com.dorletec.konamoney.screen.mainop

internal class ExternalLoginSuccessHandler(private val func: (String) -> Unit) : (String) -> Unit {
    override fun invoke(it: String) {
        func(it)
    }
}
