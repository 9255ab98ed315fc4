/*
 * Removes every coupon whose couponId appears in the blacklist policies, then hands the remaining
 * list to the callback.
 */
package kr.co.norsano.screen.taxi

import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import kr.co.norsano.data.mas.CouponUsagePolicyEntityData

internal class CouponsPolicyUsageFilter(private val couponPolicyBlacklist: List<CouponUsagePolicyEntityData>, private val func: (List<CouponBoxItemData>) -> Unit) : (List<CouponBoxItemData>) -> Unit {
    override fun invoke(data: List<CouponBoxItemData>) {
        // The ids go into a set, which gives fast lookups and merges duplicates; for example,
        // blacklist {A} applied to coupons [A, B, A] yields [B].
        val couponIdList = couponPolicyBlacklist.map { it.couponId }.toSet()
        val refinedCouponList = data.filter{ !couponIdList.contains(it.couponId) }.toMutableList()
        func(refinedCouponList)
    }
}
