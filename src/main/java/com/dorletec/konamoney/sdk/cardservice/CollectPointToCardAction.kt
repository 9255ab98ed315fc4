/*
 * Starts a point collection when invoked. It calls the KonaPrePay singleton's card service with
 * the stored request and a CollectPointToCardListener wired to the stored emitter.
 */
package com.dorletec.konamoney.sdk.cardservice

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.CollectReqData
import io.reactivex.ObservableEmitter
import kotlin.jvm.internal.Lambda

internal class CollectPointToCardAction(
    private val reqData: CollectReqData,
    private val emit: ObservableEmitter<Any>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        KonaPrePay.getInstance().cardService.collectPointToCard(
            this.reqData,
            CollectPointToCardListener(this.emit)
        )
    }
}
