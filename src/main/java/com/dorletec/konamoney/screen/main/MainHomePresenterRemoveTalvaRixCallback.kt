/*
 * Adapts a String result callback to a no-argument handler and ignores the result.
 */
package com.dorletec.konamoney.screen.main

internal class MainHomePresenterRemoveTalvaRixCallback(
    private val func: () -> Unit
) : (String?) -> Unit {
    override fun invoke(result: String?) {
        func()
    }
}
