/*
 * Zero-argument action that calls forwardPrepaidCardDetailByPar on the presenter again, using the
 * par, converged flag, result function and error function captured at construction.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

private class PrepaidCardDetailForwardRetry(private val presenter: MainOpHomePresenter, private val par: String, private val isCnvgPar: Boolean, private val func: (PrepaidCardDetailInfoData, Boolean) -> Unit, private val errorFunc: () -> Unit) : () -> Unit {
    override fun invoke() {
        presenter.forwardPrepaidCardDetailByPar(par, isCnvgPar, func, errorFunc)
    }

}
