/*
 * Retry action that reloads the user coupon list through the presenter for the stored payment
 * amount.
 */
package com.dorletec.konamoney.screen.pay

internal class RetryLoadUserCouponList(private val presenter: OnlinePayPurchaseNewPresenter,
                                       private val payAmount: Long
) : () -> Unit {
    override fun invoke() = presenter.getUserCouponList(payAmount)

}
