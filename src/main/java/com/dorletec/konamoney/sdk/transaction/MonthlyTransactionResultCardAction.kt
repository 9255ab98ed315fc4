/*
 * Builds a monthly transaction result request from a card's serviceId, par and a check date, then
 * asks the KonaPrePay SDK for it when invoked; MonthlyTransactionResultCardListener turns the
 * callback into emitter events.
 */
package com.dorletec.konamoney.sdk.transaction

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.MonthlyTransactionResultReqData
import com.dorletec.konaprepaysdk.model.data.MonthlyTxResultData
import io.reactivex.ObservableEmitter

internal class MonthlyTransactionResultCardAction(
    val cardData: CardBasicModel,
    val checkDate: String,
    val emit: ObservableEmitter<MonthlyTxResultData>
) : () -> (Unit) {
    override fun invoke() {
        val reqData = MonthlyTransactionResultReqData().apply {
            serviceId = cardData.serviceId
            par = cardData.par
            // Inside apply the bare name would resolve to the request's own checkDate, so the
            // qualified this is needed to read the constructor value.
            this.checkDate = this@MonthlyTransactionResultCardAction.checkDate
            advanced = false

        }
        KonaPrePay.getInstance().transaction.getMonthlyTransactionResult(
            reqData,
            MonthlyTransactionResultCardListener(emit)
        )


    }


}
