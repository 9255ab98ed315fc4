package com.dorletec.konamoney.screen.mainop2

/**
 * The string argument is ignored, and any result just runs func.
 */
class UpdatePolicyCallback(private val func: () -> Unit): (String) -> Unit {
    override operator fun invoke(s: String) {
        func()
    }
}
