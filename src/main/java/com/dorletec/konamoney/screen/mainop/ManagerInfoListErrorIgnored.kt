/*
 * Error consumer with an empty body; manager info list failures are dropped.
 */
package com.dorletec.konamoney.screen.mainop

internal object ManagerInfoListErrorIgnored : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}
