/*
 * After a successful extension, shows the 280 alert and passes finishWithResult as the alert's
 * action. The returned data is not read.
 */
package com.dorletec.konamoney.screen.coupon.my

import com.dorletec.konamoney.R
import com.dorletec.konaprepaysdk.model.data.CouponExtendData

class ExtendResultCallback(private val activity: CouponDetailActivity) : (CouponExtendData) -> Unit {
    override fun invoke(result: CouponExtendData) {
        activity.showAlert(activity.getString(R.string.alert1_280_title), activity.getString(R.string.alert1_280_message)) {
            activity.finishWithResult()
        }
    }
}
