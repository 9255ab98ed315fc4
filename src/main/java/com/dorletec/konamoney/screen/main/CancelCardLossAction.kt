/*
 * Wraps a deferred request asking the presenter to cancel the loss report for the captured card,
 * passing func along for the result.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

private class CancelCardLossAction(private val presenter: MainHomePresenter, private val data: PrepaidCardDetailInfoData
    , private val func: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        presenter.cancelCardLoss(data = data, func = func)
    }
}
