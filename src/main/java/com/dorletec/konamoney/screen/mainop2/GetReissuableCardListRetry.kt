/*
 * Holds the presenter, the par string and the callback, and on each invoke repeats
 * presenter.getReissuableCardList with those same captured values.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.data.CardLossData

private class GetReissuableCardListRetry(
    private val presenter: MainOp2HomePresenter,
    private val par: String,
    private val func: (List<CardLossData>) -> Unit) : () -> Unit {

    override fun invoke() {
        presenter.getReissuableCardList(par, func)
    }
}
