/*
 * Error consumer with an empty body; prospective card errors are dropped.
 */
package com.dorletec.konamoney.screen.mainop

internal object ProspectiveCardsErrorIgnored : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}
