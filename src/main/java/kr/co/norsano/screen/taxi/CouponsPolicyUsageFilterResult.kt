/*
 * Forwards the coupon list it receives to the callback without any change.
 */
package kr.co.norsano.screen.taxi

import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData

internal class CouponsPolicyUsageFilterResult(private val func: (List<CouponBoxItemData>) -> Unit) : (List<CouponBoxItemData>) -> Unit {
    override fun invoke(data: List<CouponBoxItemData>) {
        func(data)
    }
}
