/*
 * When invoked, this class submits a card reissuance request to the SDK with the given data. The
 * listener it creates completes the shared emitter with the new card info or ends it with an
 * error.
 */
package com.dorletec.konamoney.sdk.cardapplication

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.CardReissuanceReqData
import io.reactivex.ObservableEmitter

internal class RequestNewCardForLostCall(
    private val data: CardReissuanceReqData,
    private val emitter: ObservableEmitter<Any>
) : () -> Unit {
    override fun invoke() {
        invokeRequest()
    }

    private fun invokeRequest() {
        KonaPrePay.getInstance().cardApplication.requestReissuanceOfCard(data, RequestNewCardForLostListener(emitter))
    }
}
