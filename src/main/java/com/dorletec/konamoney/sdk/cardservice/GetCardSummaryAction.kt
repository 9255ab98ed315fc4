/*
 * When invoked, asks the KonaPrePay singleton's card service for the card summary and hands the
 * reply to the stored emitter through GetCardSummaryListener.
 */
package com.dorletec.konamoney.sdk.cardservice

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter
import kotlin.jvm.internal.Lambda

internal class GetCardSummaryAction(
    private val emit: ObservableEmitter<Any>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        KonaPrePay.getInstance().cardService.getCardSummary(GetCardSummaryListener(this.emit))
    }
}
