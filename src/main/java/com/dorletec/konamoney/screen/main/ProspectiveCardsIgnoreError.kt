/*
 * Error handler that swallows every Throwable without logging or rethrowing.
 */
package com.dorletec.konamoney.screen.main

private object ProspectiveCardsIgnoreError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        //NO OP
    }
}
