/*
 * Passes each String it receives straight through to func, unchanged.
 */
package com.dorletec.konamoney.screen.main

private class CommerceLoginCallback(private val func: (String) -> Unit) : (String) -> Unit {
    override fun invoke(value: String) {
        func.invoke(value)
    }
}
