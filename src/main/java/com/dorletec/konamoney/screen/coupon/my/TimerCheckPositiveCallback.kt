/*
 * Confirm restarts the activity's coupon timer check, and cancel does nothing.
 */
package com.dorletec.konamoney.screen.coupon.my

import com.dorletec.konamoney.dialog.DefaultDialog

class TimerCheckPositiveCallback(private val activity: CouponDetailActivity) : DefaultDialog.OnDialogCallback {
    override fun onPositive() {
        activity.invokeStartCouponTimerCheck()
    }
    override fun onNegative() {}
}
