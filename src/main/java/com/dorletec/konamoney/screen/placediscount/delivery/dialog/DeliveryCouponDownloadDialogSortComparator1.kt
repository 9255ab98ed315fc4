package com.dorletec.konamoney.screen.placediscount.delivery.dialog

import com.dorletec.konaprepaysdk.model.data.LopCouponData

class DeliveryCouponDownloadDialogSortComparator1 : Comparator<LopCouponData> {

    /**
     * Higher discountValue sorts first, e.g. 3000 before 1000. Equal values return 0, so a stable
     * sort keeps their input order.
     */
    override fun compare(p1: LopCouponData, p2: LopCouponData) =
        compareValues(p2.discountValue, p1.discountValue)
}
