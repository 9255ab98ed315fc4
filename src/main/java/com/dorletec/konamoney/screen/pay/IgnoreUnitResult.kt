/*
 * Result callback that accepts Unit and does nothing with it.
 */
package com.dorletec.konamoney.screen.pay

internal object IgnoreUnitResult : (Unit) -> Unit {
    override fun invoke(result: Unit) = Unit
}
