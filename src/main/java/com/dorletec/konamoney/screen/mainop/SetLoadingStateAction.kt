/*
 * Invoking it calls the presenter's checkFavoriteCard with the isDelete flag fixed at
 * construction.
 */
package com.dorletec.konamoney.screen.mainop

class SetLoadingStateAction(
    private val presenter: MainOpMyCardPresenter,
    private val isDelete: Boolean
) : () -> Unit {
    override fun invoke() { presenter.checkFavoriteCard(isDelete) }
}
