/*
 * String handler that discards every value it receives and does nothing.
 */
package com.dorletec.konamoney.screen.main

private object ProspectiveCardsIgnoreString : (String) -> Unit {
    override fun invoke(value: String) {
        //NO OP
    }
}
