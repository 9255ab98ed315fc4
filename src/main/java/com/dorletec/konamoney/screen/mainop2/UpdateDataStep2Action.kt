/*
 * Runs the presenter's second update-data step with the favorite card captured at construction.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class UpdateDataStep2Action(
    private val presenter: MainOp2HomePresenter,
    private val favoriteCard: PrepaidCardDetailInfoData
) : () -> Unit {
    override fun invoke() {
        presenter.updateDataStep2(favoriteCard)
    }
}
