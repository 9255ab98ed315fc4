/*
 * Error handler that discards every Throwable without logging it.
 */
package com.dorletec.konamoney.screen.mainop2

internal object CheckProspectiveCardsErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
