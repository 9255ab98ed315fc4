/*
 * Invoking it passes the captured isDelete value to presenter.setDeletingFlag.
 */
package com.dorletec.konamoney.screen.mainop2

class MainOp2MyCardPresenterCheckFavoriteCardAction(
    private val presenter: MainOp2MyCardPresenter,
    private val isDelete: Boolean
) : () -> Unit {
    override fun invoke() {
        presenter.setDeletingFlag(isDelete)
    }
}
