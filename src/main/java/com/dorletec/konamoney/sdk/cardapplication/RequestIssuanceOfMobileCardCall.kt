/*
 * When invoked, this class asks the SDK to issue a mobile card for the given serviceId. The
 * listener it creates finishes the shared emitter.
 */
package com.dorletec.konamoney.sdk.cardapplication

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

internal class RequestIssuanceOfMobileCardCall(
    private val serviceId : String,
    private val emitter: ObservableEmitter<Any>
) : () -> Unit {
    override fun invoke() {
        invokeRequest()
    }

    private fun invokeRequest() {
        KonaPrePay.getInstance().cardApplication.requestIssuanceOfMobileCard(serviceId, RequestIssuanceOfMobileCardListener(emitter))
    }
}
