/*
 * Invoking this no-argument function asks the SDK for the latest count gift money records, with
 * results flowing to emit.
 */
package com.dorletec.konamoney.sdk.gift

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

class GetLatestGiftMoneyRecordsAction(val count: Int, val emit: ObservableEmitter<Any>) : () -> Unit{
    override fun invoke() {
        KonaPrePay.getInstance().gift.getLatestGiftMoneyRecords(count, GetLatestGiftMoneyRecordsListener(emit))
    }
}
