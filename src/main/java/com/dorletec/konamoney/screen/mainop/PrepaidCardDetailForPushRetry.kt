/*
 * Zero-argument action that reissues the presenter's request for the push card detail list with
 * the same result function.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

private class PrepaidCardDetailForPushRetry(private val presenter: MainOpHomePresenter, private val func: (PrepaidCardDetailInfoData) -> Unit) : () -> Unit {
    override fun invoke() {
        presenter.getPrepaidCardDetailListForPush(func)
    }

}
