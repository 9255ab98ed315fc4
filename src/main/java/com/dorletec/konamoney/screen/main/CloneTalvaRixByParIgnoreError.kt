/*
 * An error handler that ignores every Throwable it receives, neither logging nor rethrowing it.
 */
package com.dorletec.konamoney.screen.main

object CloneTalvaRixByParIgnoreError : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        // do nothing
    }
}
