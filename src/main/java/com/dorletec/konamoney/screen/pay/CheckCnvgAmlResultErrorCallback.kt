/*
 * Error handler that ignores the Throwable and runs the stored function.
 */
package com.dorletec.konamoney.screen.pay

internal class CheckCnvgAmlResultErrorCallback(private val func: () -> Unit) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        func.invoke()
    }
}
