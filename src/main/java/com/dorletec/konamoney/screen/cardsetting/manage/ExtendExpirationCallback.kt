/*
 * Runs a no-argument function as a String callback and ignores the string.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

internal class ExtendExpirationCallback(
    private val func: () -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) {
        func()
    }
}
