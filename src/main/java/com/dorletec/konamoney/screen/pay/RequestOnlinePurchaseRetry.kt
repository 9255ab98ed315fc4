/*
 * Retry action that runs the presenter's online purchase again with the same reference id, VAT and
 * payment data.
 */
package com.dorletec.konamoney.screen.pay

import app.point.model.PaymentData

class RequestOnlinePurchaseRetry(
    private val presenter: OnlinePayPurchaseNewPresenter,
    private val referenceId: String,
    private val vat: String,
    private val paymentData: PaymentData,
) : Function0<kotlin.Unit> {
    override fun invoke() {
        presenter.requestOnlinePurchase(referenceId, vat, paymentData)
    }
}
