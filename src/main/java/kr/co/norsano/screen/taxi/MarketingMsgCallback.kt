/*
 * Pulls the coupon's marketing message out of a coupon shop detail response and passes it to the
 * given function.
 */
package kr.co.norsano.screen.taxi

import com.dorletec.konamoney.data.jackson.CouponShopDetailDataRoot
import com.dorletec.konamoney.data.jackson.item.CouponShopDetailCoupon

internal class MarketingMsgCallback(private val func: (String) -> Unit)
    : (CouponShopDetailDataRoot.CouponShopDetailRoot) -> Unit {
    override fun invoke(root: CouponShopDetailDataRoot.CouponShopDetailRoot) {
        val coupon: CouponShopDetailCoupon? = root.coupon

        // When the response has no coupon, func is simply never called.
        if (coupon == null) {
            return
        }

        // The !! throws if the coupon has no marketing message.
        func(coupon.marketingMsg!!)
    }
}
