/*
 * When invoked, this class submits a card issuance request to the SDK. It uses the given issuance
 * data and a listener that ends the shared emitter with the issued card info or with an error.
 */
package com.dorletec.konamoney.sdk.cardapplication

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.CardIssuanceReqData
import io.reactivex.ObservableEmitter

internal class RequestIssuanceOfCardV2Call(
    private val cardData : CardIssuanceReqData,
    private val emitter : ObservableEmitter<Any>
) : () -> Unit {
    override fun invoke() {
        invokeRequest()
    }

    private fun invokeRequest() {
        KonaPrePay.getInstance().cardApplication.requestIssuanceOfCardV2(cardData, RequestIssuanceOfCardV2Listener(emitter))
    }
}
