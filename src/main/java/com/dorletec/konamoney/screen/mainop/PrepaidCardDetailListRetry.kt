/*
 * Zero-argument action that asks the presenter to load the prepaid card detail list again with the
 * same result function.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

private class PrepaidCardDetailListRetry(private val presenter: MainOpHomePresenter, private val func: (List<PrepaidCardDetailInfoData>) -> Unit) : () -> Unit {
    override fun invoke() {
        presenter.getPrepaidCardDetailList(func)
    }
}
