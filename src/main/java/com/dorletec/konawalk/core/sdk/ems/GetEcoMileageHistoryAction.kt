/*
 * Defers the mileage-history request: invoking it passes the request data and page parameters to
 * the SDK, and HistoryListener turns the paged reply into emitter signals.
 */
package com.dorletec.konawalk.core.sdk.ems

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.communicator.asp.data.EmPageReqData
import com.dorletec.konaprepaysdk.model.data.EmHistoryReqData
import io.reactivex.ObservableEmitter

internal class GetEcoMileageHistoryAction(
    private val data: EmHistoryReqData,
    private val page: EmPageReqData,
    private val emit: ObservableEmitter<Any>
) : () -> Unit {
    override fun invoke() {
        KonaPrePay.getInstance().challenge.getEmHistory(data, page, HistoryListener(emit))
    }
}
