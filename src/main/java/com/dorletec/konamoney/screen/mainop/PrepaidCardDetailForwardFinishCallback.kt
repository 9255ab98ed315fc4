/*
 * Wraps errorFunc as a zero-argument action, so the finish path ends in errorFunc.
 */
package com.dorletec.konamoney.screen.mainop

private class PrepaidCardDetailForwardFinishCallback(private val errorFunc: () -> Unit) : () -> Unit {
    override fun invoke() {
        errorFunc()
    }
}
