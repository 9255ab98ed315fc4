/*
 * Forwards each received String unchanged to func.
 */
package com.dorletec.konamoney.screen.mainop2

internal class ExternalLoginCallback(
    private val func: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(value: String) {
        func(value)
    }
}
