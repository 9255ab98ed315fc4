/*
 * After a successful recharge use, shows the 279 alert and passes finishWithResult as the alert's
 * action. The response is not read.
 */
package com.dorletec.konamoney.screen.coupon.my

import com.dorletec.konamoney.R
import com.dorletec.konaprepaysdk.model.data.KonaCouponResponseData

class RechargeUseResultCallback(private val activity: CouponDetailActivity) : (KonaCouponResponseData) -> Unit {
    override fun invoke(response: KonaCouponResponseData) {
        activity.showAlert(activity.getString(R.string.alert1_279_title), activity.getString(R.string.alert1_279_message)) {
            activity.finishWithResult()
        }
    }
}
