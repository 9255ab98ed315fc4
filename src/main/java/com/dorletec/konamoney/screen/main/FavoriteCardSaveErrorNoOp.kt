/*
 * Singleton error callback that ignores the Throwable, so failures are dropped silently.
 */
package com.dorletec.konamoney.screen.main

internal object FavoriteCardSaveErrorNoOp : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // NO OP
    }
}
