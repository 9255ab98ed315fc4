/*
 * Wraps a paged request for the coupons usable at a merchant as a no-argument function. Invoking
 * it asks the SDK coupon module for one page and passes an AvailableCouponListByMerchantListener
 * bound to the emitter.
 */
package com.dorletec.konamoney.sdk.coupon

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.MerchantReqData
import io.reactivex.ObservableEmitter
import kotlin.jvm.functions.Function0

/**
 * 가맹점에서 사용 가능한 쿠폰 목록 조회
 */
internal class AvailableCouponListByMerchantCall(
    private val merchantReqData: MerchantReqData,
    private val page: Int,
    private val emitter: ObservableEmitter<Any>
) : Function0<Unit> {
    override fun invoke() {
        // The page size is fixed at 10 here, and only the page index comes from the caller.
        val pageSize = 10
        KonaPrePay.getInstance().coupon.getAvailableCouponListByMerchant(
            merchantReqData, page, pageSize, AvailableCouponListByMerchantListener(emitter)
        )
    }
}
