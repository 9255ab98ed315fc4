/*
 * Action that calls presenter.getReissuableCardList with the par value and callback captured at
 * construction, each time it is invoked.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.data.CardLossData

class ReissuableCardListRetry(private val presenter: MainOpHomePresenter, private val par: String, private val callback: (MutableList<CardLossData>) -> Unit) : () -> Unit {
    override fun invoke() {
        presenter.getReissuableCardList(par, callback)
    }
}
