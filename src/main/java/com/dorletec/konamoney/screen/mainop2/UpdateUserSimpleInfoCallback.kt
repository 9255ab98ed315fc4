package com.dorletec.konamoney.screen.mainop2

/**
 * The Boolean result is ignored, and any result just runs func.
 */
class UpdateUserSimpleInfoCallback(private val func: () -> Unit): (Boolean) -> Unit {
    override operator fun invoke(s: Boolean) {
        func()
    }
}
