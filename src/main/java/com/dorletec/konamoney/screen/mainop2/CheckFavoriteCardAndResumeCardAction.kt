/*
 * Defers presenter.resumeFavoriteCard as a no-argument step; it carries no continuation function.
 */
package com.dorletec.konamoney.screen.mainop2

class CheckFavoriteCardAndResumeCardAction(
    private val presenter: MainOp2MyCardPresenter
) : () -> Unit {
    override fun invoke() {
        presenter.resumeFavoriteCard()
    }
}
