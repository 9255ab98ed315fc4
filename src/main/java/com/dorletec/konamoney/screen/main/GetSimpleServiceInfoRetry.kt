/*
 * A retry action that repeats the presenter's simple service info lookup for the captured
 * CardLossData; func receives a name and a possibly null second string.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.CardLossData

class GetSimpleServiceInfoRetry(
    private val presenter: MainMyWalletPresenter,
    private val cardLossData: CardLossData,
    private val func: (String, String?) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        presenter.getSimpleServiceInfo(cardLossData, func)
    }
}
