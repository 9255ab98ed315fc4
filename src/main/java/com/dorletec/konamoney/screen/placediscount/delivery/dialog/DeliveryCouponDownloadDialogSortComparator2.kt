/*
 * Sorts coupons by descending discountValue by passing second before first to compareValues.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.dialog

import com.dorletec.konaprepaysdk.model.data.LopCouponData

class DeliveryCouponDownloadDialogSortComparator2 : Comparator<LopCouponData> {

    override fun compare(first: LopCouponData, second: LopCouponData) =
        compareValues(second.discountValue, first.discountValue)
}
