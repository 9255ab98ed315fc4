package com.dorletec.konamoney.screen.placediscount.delivery.dialog

import com.dorletec.konaprepaysdk.model.data.LopCouponData

class DeliveryCouponDownloadDialogSortComparator2 : Comparator<LopCouponData> {

    /**
     * Same descending order by discountValue as the first comparator.
     */
    override fun compare(p1: LopCouponData, p2: LopCouponData) =
        compareValues(p2.discountValue, p1.discountValue)
}
