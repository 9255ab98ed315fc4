/*
 * Zero-argument function object that calls presenter.lostCard each time it is invoked.
 */
package com.dorletec.konamoney.screen.mainop2

class LostCardAction(
    private val presenter: MainOp2MyCardPresenter,
) : () -> Unit {
    override fun invoke() {
        presenter.lostCard()
    }
}
