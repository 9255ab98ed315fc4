/*
 * Wraps errorFunc as a zero-argument action, so the alternative path ends in errorFunc.
 */
package com.dorletec.konamoney.screen.mainop

private class PrepaidCardDetailForwardAltCallback(private val errorFunc: () -> Unit) : () -> Unit {
    override fun invoke() {
        errorFunc()
    }
}
