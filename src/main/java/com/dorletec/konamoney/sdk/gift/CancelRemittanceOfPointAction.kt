/*
 * Invoking this internal no-argument function asks the SDK gift API to cancel a point gift for
 * giftMoneyData, reporting the outcome to emit through CancelRemittanceOfPointListener.
 */
package com.dorletec.konamoney.sdk.gift

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.GiftMoneyData
import io.reactivex.ObservableEmitter

internal class CancelRemittanceOfPointAction(
    val giftMoneyData: GiftMoneyData,
    val emit: ObservableEmitter<Any>
) :  () -> Unit {

    override fun invoke() {
        KonaPrePay.getInstance().gift.cancelGiftPoint(giftMoneyData, CancelRemittanceOfPointListener(emit))
    }
}
