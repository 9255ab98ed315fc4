/*
 * Zero-argument action that repeats the presenter's converged-card detail lookup with the same par
 * and result function captured at construction.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

private class PrepaidCardDetailCnvgRetry(
    private val presenter: MainOpHomePresenter,
    private val cnvgCardPar: String,
    private val func: (PrepaidCardDetailInfoData) -> Unit) : () -> Unit {
    override fun invoke() {
        presenter.getPrepaidCardDetailCnvgData(cnvgCardPar, func)
    }
}
