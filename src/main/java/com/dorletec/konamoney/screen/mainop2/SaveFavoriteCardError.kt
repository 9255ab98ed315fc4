/*
 * Error handler with an empty body, so a failed favorite-card save gets no reaction.
 */
package com.dorletec.konamoney.screen.mainop2

object SaveFavoriteCardError : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {}
}
