/*
 * Adapts a no-argument callback to a String listener, discarding the message.
 */
package com.dorletec.konamoney.screen.mainop

internal class ChangeAddressCallback(private val func: () -> Unit) : (String) -> Unit  {
    override fun invoke(message: String) {
        func()
    }
}
