/*
 * Captures a CardBasicModel and func so presenter.getReissuableCardListByCard can run later as a
 * no-argument step; a ReissuableCardListData handler such as GetReissuableCardListMapper fits
 * func's type.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData

class GetReissuableCardListAction(
    private val presenter: MainOp2MyCardPresenter,
    private val cardData: CardBasicModel,
    private val func: (ReissuableCardListData) -> Unit
) : () -> Unit {
    override fun invoke() {
        presenter.getReissuableCardListByCard(cardData, func)
    }
}
