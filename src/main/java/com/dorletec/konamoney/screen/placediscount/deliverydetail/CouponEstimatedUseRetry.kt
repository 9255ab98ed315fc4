/*
 * Retry action that keeps the coupon and payment info so that it can call getCouponEstimatedUse
 * again with the same arguments.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail

import com.dorletec.konamoney.data.DeliveryPaymentInfoData
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData

class CouponEstimatedUseRetry(
    private val presenter: DeliverySelectFavoriteCardPresenter,
    private val couponData: CouponBoxItemData,
    private val payInfoData: DeliveryPaymentInfoData
) : () -> Unit {
    override fun invoke() {
        presenter.getCouponEstimatedUse(couponData, payInfoData)
    }
}
