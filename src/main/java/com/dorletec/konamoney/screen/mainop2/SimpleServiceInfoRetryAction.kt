/*
 * Zero-argument function object that repeats presenter.getSimpleServiceInfo, using the card loss
 * data and name callback captured at construction.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.data.CardLossData

class SimpleServiceInfoRetryAction(
    private val presenter: MainOp2MyCardPresenter,
    private val cardLossData: CardLossData,
    private val func: (serviceName: String, serviceImgUrl: String) -> Unit
) : () -> Unit {
    override fun invoke() {
        presenter.getSimpleServiceInfo(cardLossData, func)
    }
}
