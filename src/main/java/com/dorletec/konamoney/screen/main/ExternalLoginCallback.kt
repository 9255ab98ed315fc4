/*
 * Relays each String value it receives directly to func.
 */
package com.dorletec.konamoney.screen.main

private class ExternalLoginCallback(private val func: (String) -> Unit) : (String) -> Unit {
    override fun invoke(value: String) {
        func.invoke(value)
    }
}
