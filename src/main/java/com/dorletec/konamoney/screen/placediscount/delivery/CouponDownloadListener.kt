/*
 * Coupon download listener that passes a download tap to the detail activity's presenter. It sends
 * only the coupon's id, so the list position is not used.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryCouponDownloadAdapterContract
import com.dorletec.konaprepaysdk.model.data.LopCouponData

class CouponDownloadListener(
    private val activity: DeliveryMerchantDetailActivity
): DeliveryCouponDownloadAdapterContract.OnCouponDownloadListener {
    override fun onDownload(data: LopCouponData, position: Int) {
        activity.presenter.downloadCoupon(data.couponId)
    }
}
