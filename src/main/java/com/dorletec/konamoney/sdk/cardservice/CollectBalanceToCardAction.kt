/*
 * Starts a balance collection when invoked. It passes the stored request to the KonaPrePay
 * singleton's card service, with a CollectBalanceToCardListener that reports the outcome through
 * the stored emitter.
 */
package com.dorletec.konamoney.sdk.cardservice

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.CollectReqData
import io.reactivex.ObservableEmitter
import kotlin.jvm.internal.Lambda

internal class CollectBalanceToCardAction(
    private val reqData: CollectReqData,
    private val emit: ObservableEmitter<Any>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        KonaPrePay.getInstance().cardService.collectBalanceToCard(
            this.reqData,
            CollectBalanceToCardListener(this.emit)
        )
    }
}
