/*
 * Defers presenter.getExpandableCardList as a no-argument step, handing func over as the handler
 * for the ExpandableCardData list.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konaprepaysdk.model.data.ExpandableCardData

class GetExpandableCardListAction(
    private val presenter: MainOp2MyCardPresenter,
    private val func: (List<ExpandableCardData>) -> Unit
) : () -> Unit {
    override fun invoke() {
        presenter.getExpandableCardList(func)
    }
}
