/*
 * Turns any coupon-list error into an empty coupon list, so the callback gets a list instead of
 * the error.
 */
package kr.co.norsano.screen.taxi

import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData

internal class CouponListErrorHandler(private val func: (List<CouponBoxItemData>) -> Unit) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        func(ArrayList<CouponBoxItemData>())
    }
}
