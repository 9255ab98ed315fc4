/*
 * Wraps a card-loss cancellation as a no-argument function: invoking it passes the stored card
 * data, isCnvgCard flag and callback to the presenter.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

internal class CancelCardLossAction(
    private val presenter: MainOpHomePresenter,
    private val data: PrepaidCardDetailInfoData,
    private val isCnvgCard: Boolean,
    private val func: (Any?) -> Unit,
) : () -> Unit {

    override fun invoke() {
        presenter.cancelCardLoss(data, isCnvgCard, func)
    }
}
