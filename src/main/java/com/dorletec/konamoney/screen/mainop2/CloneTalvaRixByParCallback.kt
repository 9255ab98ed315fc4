/*
 * Ignores the String result and only runs func to continue.
 */
package com.dorletec.konamoney.screen.mainop2

class CloneTalvaRixByParCallback(
    private val func: () -> Unit
) : (String) -> Unit {
    override fun invoke(result: String) {
        func()
    }
}
