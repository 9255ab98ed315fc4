/*
 * Success handler with an empty body, so the returned card id is discarded.
 */
package com.dorletec.konamoney.screen.mainop2

object SaveFavoriteCardSuccess : (String?) -> Unit {
    override fun invoke(cardId: String?) {}
}
