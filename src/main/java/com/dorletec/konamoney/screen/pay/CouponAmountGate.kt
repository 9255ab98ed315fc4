package com.dorletec.konamoney.screen.pay

import com.dorletec.konamoney.sdk.coupon.RxCouponEx
import io.reactivex.Observable
import io.reactivex.ObservableSource

// Only queries the coupon side when the first value is positive; otherwise emits 0.
internal object CouponAmountGate : (Pair<Long, Long>) -> ObservableSource<Long> {
    /**
     * Only the first value decides; an amount of 0 or below skips the coupon fetch entirely.
     */
    override fun invoke(amountToVat: Pair<Long, Long>) =
        when (amountToVat.first > 0) {
            true -> RxCouponEx.instance.fetchCouponAmount()
            false -> Observable.just(0L)
        }
}
