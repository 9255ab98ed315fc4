/*
 * Holds a card and its callback so that invoking it reruns presenter.getSimpleServiceInfo for that
 * same card.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.data.CardLossData

class MainOpMyCardPresenterSimpleServiceInfoRetry(
    private val presenter: MainOpMyCardPresenter,
    private val cardLossData: CardLossData,
    private val func: (String, String) -> Unit
) : () -> Unit {
    override fun invoke() {
        presenter.getSimpleServiceInfo(cardLossData, func)
    }
}
