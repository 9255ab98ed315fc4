/*
 * No-argument action that asks the presenter for the expandable card list and hands the list to
 * func.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konaprepaysdk.model.data.ExpandableCardData

private class ExpandableCardListAction(
    private val presenter: MainHomePresenter,
    private val func: (List<ExpandableCardData>) -> Unit
) : () -> Unit {
    override fun invoke() {
        presenter.getExpandableCardList(func = func)
    }
}
