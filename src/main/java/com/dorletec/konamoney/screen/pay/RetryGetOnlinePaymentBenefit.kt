/*
 * Retry action that reruns presenter.getOnlinePaymentBenefit with the stored amount.
 */
package com.dorletec.konamoney.screen.pay

internal class RetryGetOnlinePaymentBenefit(private val presenter: OnlinePayPurchaseNewPresenter,
                                            private val amount: Long) : () -> Unit {
    override fun invoke() = presenter.getOnlinePaymentBenefit(amount)

}
