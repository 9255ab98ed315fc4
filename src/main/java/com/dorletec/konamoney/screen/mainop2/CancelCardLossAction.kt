/*
 * Defers cancelling a card's loss: invoking it forwards the stored card data, isCnvgCard flag and
 * func callback to presenter.cancelCardLoss.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

internal class CancelCardLossAction(
    private val presenter: MainOp2HomePresenter,
    private val data: PrepaidCardDetailInfoData,
    private val isCnvgCard: Boolean,
    private val func: (Any?) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        presenter.cancelCardLoss(data, isCnvgCard, func)
    }
}
