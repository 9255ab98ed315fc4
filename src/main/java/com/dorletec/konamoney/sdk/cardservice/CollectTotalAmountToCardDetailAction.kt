/*
 * Starts a total-amount collection when invoked, passing the source and target
 * PrepaidCardDetailInfoData and the balance to the KonaPrePay singleton's card service. These
 * argument types select the detail-info overload of collectTotalAmountToCard, and a
 * CollectTotalAmountToCardDetailListener reports through the stored emitter.
 */
package com.dorletec.konamoney.sdk.cardservice

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import io.reactivex.ObservableEmitter
import kotlin.jvm.internal.Lambda

internal class CollectTotalAmountToCardDetailAction(
    private val fromCardData: PrepaidCardDetailInfoData,
    private val toCardData: PrepaidCardDetailInfoData,
    private val balance: kotlin.Double,
    private val emit: ObservableEmitter<Any>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        KonaPrePay.getInstance().cardService.collectTotalAmountToCard(
            this.fromCardData,
            this.toCardData,
            balance,
            CollectTotalAmountToCardDetailListener(this.emit)
        )
    }
}
