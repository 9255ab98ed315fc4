/*
 * Ignores the string result and runs the stored callback on each invocation.
 */
package com.dorletec.konamoney.screen.mainop

class ChangeAddressOnResult(
    private val func: () -> Unit
) : (String) -> Unit {
    override fun invoke(result: String) { func() }
}
