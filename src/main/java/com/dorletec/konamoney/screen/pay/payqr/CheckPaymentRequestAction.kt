/*
 * Deferred action that, when invoked, asks the presenter to request payment with the amount,
 * expAmt and payment data captured at construction.
 */
package com.dorletec.konamoney.screen.pay.payqr

import app.point.model.PaymentData

internal class CheckPaymentRequestAction(
    private val presenter: EmvQrResultPresenter,
    private val amount: Long,
    private val expAmt: Int,
    private val paymentData: PaymentData,
) : Function0<Unit> {
    override fun invoke() {
        presenter.requestPayment(amount, expAmt, paymentData)
    }
}
