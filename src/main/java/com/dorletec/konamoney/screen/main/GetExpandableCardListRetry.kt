/*
 * A retry action that restarts the presenter's expandable card list request with the same func, so
 * the retried result reaches the original consumer.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konaprepaysdk.model.data.ExpandableCardData

class GetExpandableCardListRetry(
    private val presenter: MainMyWalletPresenter,
    private val func: (List<ExpandableCardData>) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        presenter.getExpandableCardList(func)
    }
}
