/*
 * Retry action that calls presenter.checkOnlinePurchase again with the VAT string and payment data
 * captured at construction.
 */
package com.dorletec.konamoney.screen.pay

import app.point.model.PaymentData

internal class RetryCheckOnlinePurchase(private val presenter: OnlinePayPurchaseNewPresenter,
                                        private val vat: String,
                                        private val paymentData: PaymentData) : () -> Unit {
    override fun invoke() = presenter.checkOnlinePurchase(vat, paymentData)

}
