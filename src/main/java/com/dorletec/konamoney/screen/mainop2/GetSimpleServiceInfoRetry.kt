/*
 * Packages a presenter.getSimpleServiceInfo request for one CardLossData and its (String, String)
 * callback into a no-argument function that reissues it unchanged each time.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konamoney.data.CardLossData

private class GetSimpleServiceInfoRetry(
    private val presenter: MainOp2HomePresenter,
    private val cardLossData: CardLossData,
    private val func: (String, String) -> Unit) : () -> Unit {

    override fun invoke() {
        presenter.getSimpleServiceInfo(cardLossData, func)
    }
}
