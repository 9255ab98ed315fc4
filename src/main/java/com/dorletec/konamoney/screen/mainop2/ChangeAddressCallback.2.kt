package com.dorletec.konamoney.screen.mainop2

/**
 * The String result is ignored; func runs on every invocation.
 */
class ChangeAddressCallback(
    private val func: () -> Unit
) : (String) -> Unit {
    override fun invoke(p1: String) {
        func()
    }
}
