/*
 * Opens the coupon detail screen for a tapped coupon box item through the fragment's host
 * activity, passing no extra flags.
 */
package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData

class CouponBoxItemOpenDefaultAction(
    private val fragment: MainOpMerchantFragment
) : (CouponBoxItemData) -> Unit {
    override fun invoke(item: CouponBoxItemData) {
        ActivityUtil.openCouponDetail(
            fragment.hostActivity,
            item
        )
    }
}
