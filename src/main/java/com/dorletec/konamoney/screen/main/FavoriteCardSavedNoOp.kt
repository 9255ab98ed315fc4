/*
 * Singleton callback that ignores the card id it receives and returns nothing.
 */
package com.dorletec.konamoney.screen.main

internal object FavoriteCardSavedNoOp : (String) -> Unit {
    override fun invoke(cardId: String) {
        // NO OP
    }
}
