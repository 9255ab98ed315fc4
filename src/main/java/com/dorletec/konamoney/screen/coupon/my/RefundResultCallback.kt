/*
 * After a refund, shows a toast and finishes the activity with a result. The toast text depends on
 * whether the refund went back to its source.
 */
package com.dorletec.konamoney.screen.coupon.my

import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konaprepaysdk.model.data.CouponRefundResultData

class RefundResultCallback(private val activity: CouponDetailActivity) : (CouponRefundResultData) -> Unit {
    override fun invoke(result: CouponRefundResultData) {
        // toast_69_2 is used when isSourcePar is true, and toast_70 otherwise. Both have the
        // service URL inserted.
        val msg = if (result.isSourcePar) activity.getString(R.string.toast_69_2, EnvAccess.getServiceUrl()) else activity.getString(R.string.toast_70, EnvAccess.getServiceUrl())
        activity.showToast(msg)
        activity.finishWithResult()
    }
}
