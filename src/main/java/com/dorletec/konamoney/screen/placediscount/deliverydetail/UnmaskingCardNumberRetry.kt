/*
 * Retry action that calls unmaskingCardNumber on the presenter again.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail

class UnmaskingCardNumberRetry(
    private val presenter: DeliverySelectFavoriteCardPresenter
) : () -> Unit {
    override fun invoke() {
        presenter.unmaskingCardNumber()
    }
}
