/*
 * A retry action that repeats the presenter's reissuable card list request for the card data
 * captured at construction, delivering the result to the same func.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData

class GetReissuableCardListRetry(
    private val presenter: MainMyWalletPresenter,
    private val cardData: CardBasicModel,
    private val func: (ReissuableCardListData) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        presenter.getReissuableCardList(cardData, func)
    }
}
