/*
 * Turns a no-argument completion into a String callback, ignoring the address it receives.
 */
package com.dorletec.konamoney.screen.main

private class ChangeAddressCallback(private val func: () -> Unit) : (String) -> Unit {
    override fun invoke(address: String) {
        func.invoke()
    }
}
