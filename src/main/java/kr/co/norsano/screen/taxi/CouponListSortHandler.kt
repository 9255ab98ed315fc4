/*
 * Sorts coupons by ascending validEndDate and passes the result to the callback as a new mutable
 * list.
 */
package kr.co.norsano.screen.taxi

import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData

internal class CouponListSortHandler(private val func: (List<CouponBoxItemData>) -> Unit) : (List<CouponBoxItemData>) -> Unit {
    override fun invoke(data: List<CouponBoxItemData>) {
        // sortedWith returns a new list, so the caller's input list keeps its order.
        val list = data
                .sortedWith(CouponValidEndDateComparator())
                .toMutableList()
        func(list)
    }
}
