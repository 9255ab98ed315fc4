/*
 * Packs a card-list argument and callback so that invoking it reruns
 * presenter.getReissuableCardList with them.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.data.CardLossData

class MainOpMyCardPresenterReissuableCardListRetry(private val presenter: MainOpMyCardPresenter, private val par: String, private val func: (List<CardLossData>) -> Unit) : () -> Unit {
    override fun invoke() = presenter.getReissuableCardList(par, func)
}
