/*
 * Action that calls presenter.removeTalvaRix with the card and callback captured at construction,
 * on each invocation.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konaprepaysdk.model.data.CardBasicModel

class RemoveTalvaRixRetry(private val presenter: MainOpHomePresenter, private val cardData: CardBasicModel, private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        presenter.removeTalvaRix(cardData, callback)
    }
}
