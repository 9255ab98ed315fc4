/*
 * Starts a total-amount collection between two cards when invoked. It passes the source card,
 * target card and balance unchanged to the KonaPrePay singleton's card service, with a
 * CollectTotalAmountToCardListener that reports through the stored emitter.
 */
package com.dorletec.konamoney.sdk.cardservice

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import io.reactivex.ObservableEmitter
import kotlin.jvm.internal.Lambda

internal class CollectTotalAmountToCardAction(
    private val fromCardData: PrepaidCardData,
    private val toCardData: PrepaidCardData,
    private val balance: kotlin.Double,
    private val emit: ObservableEmitter<Any>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        KonaPrePay.getInstance().cardService.collectTotalAmountToCard(
            this.fromCardData,
            this.toCardData,
            balance,
            CollectTotalAmountToCardListener(this.emit)
        )
    }
}
