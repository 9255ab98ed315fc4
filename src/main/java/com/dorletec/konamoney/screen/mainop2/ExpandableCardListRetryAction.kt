/*
 * Retries by calling presenter.getExpandableCardList again with the original callback, so the
 * results reach the same func.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konaprepaysdk.model.data.ExpandableCardData

internal class ExpandableCardListRetryAction(
    private val presenter: MainOp2HomePresenter,
    private val func: (List<ExpandableCardData>) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        presenter.getExpandableCardList(func)
    }
}
