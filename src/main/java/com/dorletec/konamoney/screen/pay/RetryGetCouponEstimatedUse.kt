/*
 * Retry action that calls presenter.getCouponEstimatedUse again for the coupon given at
 * construction.
 */
package com.dorletec.konamoney.screen.pay

import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData

internal class RetryGetCouponEstimatedUse(private val presenter: OnlinePayPurchaseNewPresenter,
                                          private val couponData: CouponBoxItemData) : () -> Unit {
    override fun invoke() = presenter.getCouponEstimatedUse(couponData)

}
