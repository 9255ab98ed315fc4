/*
 * Confirm asks the presenter to remove the shown coupon, with RemoveResultCallback handling
 * success, and cancel does nothing.
 */
package com.dorletec.konamoney.screen.coupon.my

import com.dorletec.konamoney.dialog.DefaultDialog

class RemoveDialogCallback(private val activity: CouponDetailActivity) : DefaultDialog.OnDialogCallback {
    override fun onPositive() {
        activity.presenter.removeCoupon(activity.couponData, RemoveResultCallback(activity))
    }
    override fun onNegative() {}
}
