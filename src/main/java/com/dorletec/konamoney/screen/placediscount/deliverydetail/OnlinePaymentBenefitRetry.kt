/*
 * Retry action that calls getOnlinePaymentBenefit again with the amount it captured.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail

class OnlinePaymentBenefitRetry(
    private val presenter: DeliverySelectFavoriteCardPresenter,
    private val payAmount: Long
) : () -> Unit {
    override fun invoke() {
        presenter.getOnlinePaymentBenefit(payAmount)
    }
}
