/*
 * Turns a call to this object into one KonaPrePay request for a month's accumulated discount info,
 * whose listener reports the result through the Rx emitter passed in.
 */
package com.dorletec.konamoney.sdk.transaction

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.AccumulatedDiscountInfoData
import io.reactivex.ObservableEmitter

class AccumulatedDiscountInfoAction(
    private val targetMonth: String,
    private val kaId: String,
    private val emit: ObservableEmitter<AccumulatedDiscountInfoData>,
) : () -> Unit {
    override fun invoke() {
        KonaPrePay
            .getInstance()
            .transaction
            .getAccumulatedDiscountInfo(targetMonth, kaId, AccumulatedDiscountInfoListener(emit))
    }
}
