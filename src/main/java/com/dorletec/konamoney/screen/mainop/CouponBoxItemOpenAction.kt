/*
 * Opens the default coupon detail screen for a tapped coupon box item on the fragment's host
 * activity, with isOrderLeftList set to true.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData

class CouponBoxItemOpenAction(
    private val fragment: MainOpMerchantFragment
) : (CouponBoxItemData) -> Unit {
    override fun invoke(item: CouponBoxItemData) {
        ActivityUtil.openCouponDetailDefault(
            fragment.hostActivity,
            item,
            isOrderLeftList = true
        )
    }
}
