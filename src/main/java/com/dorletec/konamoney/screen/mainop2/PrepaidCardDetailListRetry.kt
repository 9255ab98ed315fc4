/*
 * Retry action that asks the presenter for the prepaid card detail list again, keeping the same
 * result function.
 */
package com.dorletec.konamoney.screen.mainop2

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

private class PrepaidCardDetailListRetry(
    private val presenter: MainOp2HomePresenter,
    private val func: (List<PrepaidCardDetailInfoData>) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        presenter.getPrepaidCardDetailList(this.func)
    }
}
