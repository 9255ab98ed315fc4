/*
 * String result consumer with an empty body; the result is discarded.
 */
package com.dorletec.konamoney.screen.mainop

internal object ProspectiveCardsSuccessIgnored : (String) -> Unit {
    override fun invoke(result: String) {
    }
}
