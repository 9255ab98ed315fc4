/*
 * Error callback that accepts any Throwable and does nothing with it.
 */
package com.dorletec.konamoney.screen.pay

internal object IgnoreErrorCallback : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Unit
}
