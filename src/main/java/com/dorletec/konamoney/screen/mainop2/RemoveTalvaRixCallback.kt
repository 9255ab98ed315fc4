/*
 * Ignores the received value and only runs the stored completion function.
 */
package com.dorletec.konamoney.screen.mainop2

class RemoveTalvaRixCallback(private val func: () -> Unit) : (String?) -> Unit {
    override fun invoke(par: String?) {
        func()
    }
}
