/*
 * Invoking this no-argument function queries gift money use for data and hands the result to emit
 * through GetGiftMoneyUseListener.
 */
package com.dorletec.konamoney.sdk.gift

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

class GetGiftMoneyUseAction(val data : String, val emit : ObservableEmitter<Any>) :  () -> Unit
{
    override fun invoke() {
        KonaPrePay.getInstance().gift.inquiryGiftMoneyUse(data, GetGiftMoneyUseListener(emit))
    }

}
