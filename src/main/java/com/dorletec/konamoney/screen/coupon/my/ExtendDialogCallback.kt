/*
 * Confirm asks the presenter to extend the coupon's life, with ExtendResultCallback handling
 * success, and cancel does nothing.
 */
package com.dorletec.konamoney.screen.coupon.my

import com.dorletec.konamoney.dialog.DefaultDialog

class ExtendDialogCallback(private val activity: CouponDetailActivity) : DefaultDialog.OnDialogCallback {
    override fun onPositive() {
        activity.presenter.extendCouponLife(activity.couponData, ExtendResultCallback(activity))
    }

    override fun onNegative() {}
}
