/*
 * Captures the card and callback so each invocation calls fetchReissuableCardList again for that
 * same card and delivers to the same callback.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData

class ReissuableCardRetry(private val presenter: MainOpMyCardPresenter, private val cardData: CardBasicModel, private val func: (ReissuableCardListData) -> Unit) : () -> Unit {
    override fun invoke() = presenter.fetchReissuableCardList(cardData, func)
}
