/*
 * A result handler that discards every String it receives and has no effect.
 */
package com.dorletec.konamoney.screen.main

object CloneTalvaRixByParIgnoreString : Function1<String, Unit> {
    override fun invoke(result: String) {
        // do nothing
    }
}
