/*
 * Runs after a barcode-use request succeeds. It marks the coupon as used and shown, and sets its
 * status to USED. It then refreshes the status image, the use button and the barcode.
 */
package com.dorletec.konamoney.screen.coupon.my

import com.dorletec.konaprepaysdk.enums.CouponLifeStatus
import com.dorletec.konaprepaysdk.model.data.KonaCouponResponseData

class BarcodeUseResultCallback(private val activity: CouponDetailActivity) : (KonaCouponResponseData) -> Unit {
    override fun invoke(response: KonaCouponResponseData) {
        activity.setCouponUsed(true)
        activity.setBarcodeShown(true)

        // Status is set first because the next line reads it to choose the image.
        activity.couponData.couponStatus = CouponLifeStatus.USED
        activity.invokeUpdateStateImage(activity.couponData.couponStatus)
        activity.invokeSetUseButton()
        activity.invokeShowBarcode()
    }
}
