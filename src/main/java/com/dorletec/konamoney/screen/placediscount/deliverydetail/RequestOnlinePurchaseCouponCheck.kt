/*
 * Picks the follow-up stream from the pair's first value. Above zero, it refreshes the coupon
 * list, and otherwise it emits 0L once.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail

import com.dorletec.konamoney.sdk.coupon.RxCouponEx

import io.reactivex.Observable
import io.reactivex.ObservableSource

object RequestOnlinePurchaseCouponCheck : (Pair<Long, Long>) -> ObservableSource<*> {
    override fun invoke(it: Pair<Long, Long>): ObservableSource<*> {
        return if (it.first > 0) {
            RxCouponEx.getInstance().refreshCouponList()
        } else {
            Observable.just(0L)
        }
    }
}
