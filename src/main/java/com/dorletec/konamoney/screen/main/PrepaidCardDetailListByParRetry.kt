/*
 * Retry action that reruns presenter.getPrepaidCardDetailListByPar with the par and callback
 * captured at construction, so a retry repeats the same request.
 */
package com.dorletec.konamoney.screen.main

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class PrepaidCardDetailListByParRetry(
    private val presenter: MainHomePresenter, private val par : String, private val func: (PrepaidCardDetailInfoData) -> Unit)
    : () -> Unit
{
    override fun invoke() {
        presenter.getPrepaidCardDetailListByPar(par, func)
    }
}
