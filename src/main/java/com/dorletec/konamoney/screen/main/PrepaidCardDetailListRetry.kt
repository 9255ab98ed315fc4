/*
 * Retry action that reruns presenter.getPrepaidCardDetailList with the same list callback captured
 * at construction.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class PrepaidCardDetailListRetry(
    private val presenter: MainHomePresenter, private val func: (List<PrepaidCardDetailInfoData>) -> Unit
) : () -> Unit {
    override fun invoke() {
        presenter.getPrepaidCardDetailList(func)
    }
}
