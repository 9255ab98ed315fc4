/*
 * Invoking this internal no-argument function asks the SDK gift API to cancel a sent coupon
 * described by giftData, reporting the outcome to emit through CancelSentGiftCouponListener.
 */
package com.dorletec.konamoney.sdk.gift

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.GiftData
import io.reactivex.ObservableEmitter

internal class CancelSentGiftCouponAction(val giftData: GiftData, val emit: ObservableEmitter<Any>) :  () -> Unit {
    override fun invoke() {
        KonaPrePay.getInstance().gift.cancelSentGiftCoupon(giftData, CancelSentGiftCouponListener(emit))
    }
}
