/*
 * Confirm asks the presenter to refund the shown coupon, with RefundResultCallback handling the
 * result, and cancel does nothing.
 */
package com.dorletec.konamoney.screen.coupon.my

import com.dorletec.konamoney.dialog.DefaultDialog

class RefundDialogCallback(private val activity: CouponDetailActivity) : DefaultDialog.OnDialogCallback {
    override fun onPositive() {
        activity.presenter.refundCoupon(activity.couponData, RefundResultCallback(activity))
    }
    override fun onNegative() {}
}
