/*
 * Success handler that ignores the String it receives and does nothing.
 */
package com.dorletec.konamoney.screen.mainop2

internal object CheckProspectiveCardsNoOp : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
