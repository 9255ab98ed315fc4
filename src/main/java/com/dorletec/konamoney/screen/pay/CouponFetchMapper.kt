package com.dorletec.konamoney.screen.pay

import com.dorletec.konamoney.sdk.coupon.RxCouponEx
import io.reactivex.Observable
import io.reactivex.ObservableSource

// Requests the coupon only when the first value is positive, otherwise emits 0.
object CouponFetchMapper : Function1<Pair<Long, Long>, ObservableSource<*>> {
    /**
     * Zero or negative skips the request but still emits, so later steps run.
     */
    override fun invoke(it: Pair<Long, Long>) = if (it.first > 0) RxCouponEx.instance.requestCoupon() else Observable.just(0L)
}
