/*
 * When invoked, wraps the stored kaId in a new SummaryReqData and requests the home card summary
 * from the KonaPrePay singleton's card service. The reply goes through
 * GetCardSummaryAtHomeListener to the stored emitter.
 */
package com.dorletec.konamoney.sdk.cardservice

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.SummaryReqData
import io.reactivex.ObservableEmitter
import kotlin.jvm.internal.Lambda

internal class GetCardSummaryAtHomeAction(
    private val kaId: String,
    private val emit: ObservableEmitter<Any>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        val reqData = SummaryReqData()
        reqData.kaId = this.kaId
        KonaPrePay.getInstance().cardService.getCardSummaryAtHome(
            reqData, GetCardSummaryAtHomeListener(this.emit)
        )
    }
}
