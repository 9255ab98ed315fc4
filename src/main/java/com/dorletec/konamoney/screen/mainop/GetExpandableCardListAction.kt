/*
 * Defers the presenter's expandable card list request; the presenter later delivers the list to
 * func.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konaprepaysdk.model.data.ExpandableCardData

internal class GetExpandableCardListAction(
    private val presenter: MainOpHomePresenter,
    private val func: (List<ExpandableCardData>) -> Unit,
) : () -> Unit {

    override fun invoke() {
        presenter.getExpandableCardList(func)
    }
}
