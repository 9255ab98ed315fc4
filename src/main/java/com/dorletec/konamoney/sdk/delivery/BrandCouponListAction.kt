/*
 * When invoked, passes brandShopId to the SDK's brand coupon list call, and the listener pushes
 * the resulting coupons into the Any-typed emitter.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

internal class BrandCouponListAction(
    private val brandShopId: String,
    private val emit: ObservableEmitter<Any>
) : Function0<Unit> {
    override fun invoke() { execute() }

    fun execute() {
        KonaPrePay.getInstance().delivery.getBrandCouponList(brandShopId, BrandCouponListListener(emit))
    }
}
