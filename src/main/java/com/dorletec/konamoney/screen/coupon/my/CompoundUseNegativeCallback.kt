/*
 * Handles a negative compound-use outcome by showing the 224 alert when needAlert is true, and
 * otherwise finishing with a result.
 */
package com.dorletec.konamoney.screen.coupon.my

import com.dorletec.konamoney.R

class CompoundUseNegativeCallback(private val activity: CouponDetailActivity) : (Boolean) -> Unit {
    override fun invoke(needAlert: Boolean) {
        if (needAlert) activity.showAlert(activity.getString(R.string.alert1_224_title), activity.getString(R.string.alert1_224_message))
        else activity.finishWithResult()
    }
}
