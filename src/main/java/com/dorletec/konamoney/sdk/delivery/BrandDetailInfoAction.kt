/*
 * When invoked, passes brandShopId to the SDK's brand detail call, and BrandDetailInfoListener
 * pushes the result into the Any-typed emitter.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

internal class BrandDetailInfoAction(
    private val brandShopId: String,
    private val emit: ObservableEmitter<Any>
) : Function0<Unit> {
    override fun invoke() { execute() }

    fun execute() {
        KonaPrePay.getInstance().delivery.getBrandDetailInfo(brandShopId, BrandDetailInfoListener(emit))
    }
}
