package com.dorletec.konamoney.sdk.promotion

import com.dorletec.konamoney.sdk.coupon.RxCouponEx
import io.reactivex.Observable

/**
 * [결제 혜택 확인]
 * Checks, around an online payment, that the benefits held for it are still there. The pair is
 * (coupon reservation time, point redemption) from the step before: when a coupon is reserved
 * (time > 0) its reservation is read again, which fails once it has lapsed; otherwise there is
 * nothing to check and 0 is emitted.
 */
class RxPromotionEx {

    /** Before the payment is submitted. */
    fun getPrepareAvailable(benefits: Pair<Long, Any?>): Observable<Long> =
        if (benefits.first > 0) RxCouponEx.getInstance().fetchCouponAmount() else Observable.just(0L)

    /** After the purchase went through. */
    fun getPostProcessingAvailable(benefits: Pair<Long, Any?>): Observable<Long> = getPrepareAvailable(benefits)

    companion object {
        private var shared: RxPromotionEx? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): RxPromotionEx = shared ?: RxPromotionEx().also { shared = it }
    }
}
