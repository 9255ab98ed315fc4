/*
 * Wraps a call to presenter.getPrepaidCardDetailListForPush with a fixed callback as a no-argument
 * function, so the same request can be run again later.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

private class GetPrepaidCardDetailListForPushRetry(
    private val presenter: MainOp2HomePresenter,
    private val func: (List<PrepaidCardDetailInfoData>) -> Unit) : () -> Unit {

    override fun invoke() {
        presenter.getPrepaidCardDetailListForPush(func)
    }
}
