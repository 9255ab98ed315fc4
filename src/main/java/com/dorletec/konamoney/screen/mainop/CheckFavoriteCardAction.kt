/*
 * Defers a favourite-card check for cardPar through the presenter's companion helper; func
 * receives the Boolean result.
 */
package com.dorletec.konamoney.screen.mainop

internal class CheckFavoriteCardAction(
    private val presenter: MainOpHomePresenter,
    private val cardPar: String,
    private val func: (Boolean) -> Unit,
) : () -> Unit {

    override fun invoke() {
        MainOpHomePresenter.forwardCheckFavoriteCard(presenter, cardPar, func)
    }
}
