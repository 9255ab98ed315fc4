/*
 * Runs the stored function on any String result and ignores the string.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

internal class UpdateDeductPolicyCallback(
    private val func: () -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) {
        func()
    }
}
