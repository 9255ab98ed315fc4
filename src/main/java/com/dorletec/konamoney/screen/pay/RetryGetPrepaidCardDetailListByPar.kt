/*
 * Retry action that reruns presenter.getPrepaidCardDetailListByPar with the stored par value, AML
 * check flag and card-detail callback, all fixed at construction.
 */
package com.dorletec.konamoney.screen.pay

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

internal class RetryGetPrepaidCardDetailListByPar(private val presenter: OnlinePayPurchaseNewPresenter,
                                                  private val par: String,
                                                  private val checkAml: Boolean,
                                                  private val func: (PrepaidCardDetailInfoData) -> Unit) : () -> Unit {
    override fun invoke() = presenter.getPrepaidCardDetailListByPar(par, checkAml, func)
}
