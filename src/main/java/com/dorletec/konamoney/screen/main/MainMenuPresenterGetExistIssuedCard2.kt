/*
 * Passes the received Boolean unchanged to the untyped callback.
 */
package com.dorletec.konamoney.screen.main

internal class MainMenuPresenterGetExistIssuedCard2(
    private val func: (Any?) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(isExist: Boolean) {
        func(isExist)
    }
}
