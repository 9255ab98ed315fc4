/*
 * Action that calls presenter.getSimpleServiceInfo with the card loss data and name/image callback
 * captured at construction.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.data.CardLossData

class SimpleServiceInfoRetry(private val presenter: MainOpHomePresenter, private val cardLossData: CardLossData, private val callback: (String, String) -> Unit) : () -> Unit {
    override fun invoke() {
        presenter.getSimpleServiceInfo(cardLossData, callback)
    }
}
