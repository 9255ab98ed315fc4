/*
 * A zero-argument action that asks the presenter to check the favorite card.
 */
package com.dorletec.konamoney.screen.main

class CheckFavoriteCardAction(
    private val presenter: MainMyWalletPresenter
) : Function0<Unit> {
    override fun invoke() {
        presenter.checkFavoriteCard()
    }
}
