/*
 * Retry action that calls the presenter's unmaskingCardNumber again.
 */
package com.dorletec.konamoney.screen.pay

class UnmaskingCardNumberRetry(private val presenter: OnlinePayPurchaseNewPresenter) : Function0<kotlin.Unit> {
    override fun invoke() {
        presenter.unmaskingCardNumber()
    }
}
