/*
 * Starts the V2 total-amount collection when invoked. It passes the stored request to the
 * KonaPrePay singleton's card service, together with a CollectTotalAmountToCardV2Listener bound to
 * the stored emitter.
 */
package com.dorletec.konamoney.sdk.cardservice

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.CollectReqData
import io.reactivex.ObservableEmitter
import kotlin.jvm.internal.Lambda

internal class CollectTotalAmountToCardV2Action(
    private val reqData: CollectReqData,
    private val emit: ObservableEmitter<Any>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        KonaPrePay.getInstance().cardService.collectTotalAmountToCardV2(
            this.reqData,
            CollectTotalAmountToCardV2Listener(this.emit)
        )
    }
}
