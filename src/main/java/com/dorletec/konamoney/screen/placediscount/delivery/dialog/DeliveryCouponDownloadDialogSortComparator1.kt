/*
 * Orders coupons by discountValue from largest to smallest, because the arguments to compareValues
 * are swapped.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.dialog

import com.dorletec.konaprepaysdk.model.data.LopCouponData

class DeliveryCouponDownloadDialogSortComparator1 : Comparator<LopCouponData> {

    override fun compare(first: LopCouponData, second: LopCouponData) =
        compareValues(second.discountValue, first.discountValue)
}
