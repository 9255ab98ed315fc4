/*
 * When invoked, this class requests physical card issuance from the SDK. It passes the given
 * issuance data and a listener that settles the shared emitter once the task succeeds or fails.
 */
package com.dorletec.konamoney.sdk.cardapplication

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.CardIssuanceReqData
import io.reactivex.ObservableEmitter

internal class RequestIssuanceOfPhysicalCardCall(
    private val reqData : CardIssuanceReqData,
    private val emitter: ObservableEmitter<Any>
) : () -> Unit {
    override fun invoke() {
        invokeRequest()
    }

    private fun invokeRequest() {
        KonaPrePay.getInstance().cardApplication.requestIssuanceOfPhysicalCard(reqData, RequestIssuanceOfPhysicalCardListener(emitter))
    }

}
