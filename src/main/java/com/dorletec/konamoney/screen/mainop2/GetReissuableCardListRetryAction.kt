/*
 * Stores a par and a result handler so presenter.getReissuableCardList can be invoked later as a
 * no-argument step.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.data.CardLossData

class GetReissuableCardListRetryAction(
    private val presenter: MainOp2MyCardPresenter,
    private val par: String,
    private val func: (List<CardLossData>) -> Unit
) : () -> Unit {
    override fun invoke() {
        presenter.getReissuableCardList(par, func)
    }
}
