/*
 * Adapts a no-argument func to a String callback and ignores the string.
 */
package com.dorletec.konamoney.screen.mainop2

internal class ChangeAddressCallback(
    private val func: () -> Unit,
) : (String) -> Unit {
    override fun invoke(value: String) {
        func()
    }
}
