/*
 * Orders coupons by ascending validEndDate using compareValues, which places a null before any
 * non-null value.
 */
package kr.co.norsano.screen.taxi

import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData

class CouponValidEndDateComparator : Comparator<CouponBoxItemData> {
    override fun compare(o1: CouponBoxItemData, o2: CouponBoxItemData): Int = compareValues(o1.validEndDate, o2.validEndDate)
}
