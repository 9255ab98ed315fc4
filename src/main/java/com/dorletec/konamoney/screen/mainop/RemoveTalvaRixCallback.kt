/*
 * Adapts a string result to a no-argument callback and ignores the string.
 */
package com.dorletec.konamoney.screen.mainop

class RemoveTalvaRixCallback(private val callback: () -> Unit) : (String) -> Unit {
    override fun invoke(v: String) {
        callback()
    }
}
