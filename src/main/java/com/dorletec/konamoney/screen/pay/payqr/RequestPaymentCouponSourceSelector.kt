/*
 * Chooses where the coupon amount comes from when a payment is requested, based on a pair of
 * amounts.
 */
package com.dorletec.konamoney.screen.pay.payqr

import com.dorletec.konamoney.sdk.coupon.RxCouponEx
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object RequestPaymentCouponSourceSelector : Function1<Pair<Long, Long>, ObservableSource<*>> {
    /**
     * A positive first amount fetches the coupon amount, while zero or a negative value emits a
     * single 0L, so (0, 500) yields 0L.
     */
    override fun invoke(amounts: Pair<Long, Long>): ObservableSource<*> =
        if (amounts.first > 0L) RxCouponEx.getInstance().fetchCouponAmount() else Observable.just(0L)
}
