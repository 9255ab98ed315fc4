/*
 * Turns a commerce login failure into an empty-string result for func and discards the error.
 */
package com.dorletec.konamoney.screen.main

private class CommerceLoginErrorCallback(private val func: (String) -> Unit) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        func.invoke("")
    }
}
