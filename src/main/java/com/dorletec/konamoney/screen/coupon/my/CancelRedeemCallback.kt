/*
 * Confirm asks the presenter to cancel the redeem time of the shown coupon, and cancel does
 * nothing.
 */
package com.dorletec.konamoney.screen.coupon.my

import com.dorletec.konamoney.dialog.DefaultDialog

class CancelRedeemCallback(private val activity: CouponDetailActivity) : DefaultDialog.OnDialogCallback {
    override fun onPositive() {
        activity.presenter.cancelRedeemTime(activity.couponData)
    }
    override fun onNegative() {}
}
