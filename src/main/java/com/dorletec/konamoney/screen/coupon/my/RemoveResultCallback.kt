/*
 * After removal, shows the toast_61 message and finishes the activity with a result.
 */
package com.dorletec.konamoney.screen.coupon.my

import com.dorletec.konamoney.R

class RemoveResultCallback(private val activity: CouponDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.showToast(activity.getString(R.string.toast_61))
        activity.finishWithResult()
    }
}
