/*
 * Retry action that reruns presenter.getSimpleServiceInfo with the captured CardLossData, which
 * may be null, and the same callback.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konamoney.data.CardLossData

class SimpleServiceInfoRetry(private val presenter: MainHomePresenter, private val cardLossData: CardLossData?, private val func: (serviceName : String?, serviceImgUrl: String?) -> Unit) : () -> Unit
{
    override fun invoke() {
        presenter.getSimpleServiceInfo(cardLossData, func)
    }
}
