/*
 * Deferred action asking the presenter to estimate coupon use for payAmount, using the coupon and
 * amount captured at construction.
 */
package com.dorletec.konamoney.screen.pay.payqr

import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData

internal class GetCouponEstimatedUseAction(
    private val presenter: EmvQrResultPresenter,
    private val couponData: CouponBoxItemData,
    private val payAmount: Long,
) : Function0<Unit> {
    override fun invoke() {
        presenter.getCouponEstimatedUse(couponData, payAmount)
    }
}
