/*
 * Fallback step that passes the coupon list it receives to the callback as is, without filtering.
 */
package kr.co.norsano.screen.taxi

import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData

internal class CouponsPolicyUsageFallback(private val func: (List<CouponBoxItemData>) -> Unit) : (List<CouponBoxItemData>) -> Unit {
    override fun invoke(list: List<CouponBoxItemData>) {
        func(list)
    }
}
