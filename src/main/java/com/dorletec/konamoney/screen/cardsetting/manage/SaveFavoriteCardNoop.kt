/*
 * A String callback that accepts any value and does nothing.
 */
package com.dorletec.konamoney.screen.cardsetting.manage

internal object SaveFavoriteCardNoop : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
