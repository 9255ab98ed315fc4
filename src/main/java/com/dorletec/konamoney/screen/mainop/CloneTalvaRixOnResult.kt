/*
 * Discards the string result and just runs the stored callback.
 */
package com.dorletec.konamoney.screen.mainop

class CloneTalvaRixOnResult(
    private val func: () -> Unit
) : (String) -> Unit {
    override fun invoke(result: String) { func() }
}
