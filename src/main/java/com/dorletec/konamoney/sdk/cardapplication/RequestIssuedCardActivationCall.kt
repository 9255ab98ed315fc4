/*
 * When invoked, this class asks the SDK to activate the issued card identified by cardApplyNo. The
 * listener it creates reports success or failure through the shared emitter.
 */
package com.dorletec.konamoney.sdk.cardapplication

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

internal class RequestIssuedCardActivationCall(
    private val cardApplyNo: String,
    private val emitter: ObservableEmitter<Any>
) : () -> Unit {
    override fun invoke() {
        invokeRequest()
    }

    private fun invokeRequest() {
        KonaPrePay.getInstance().cardApplication.requestIssuedCardActivation(cardApplyNo, RequestIssuedCardActivationListener(emitter))
    }
}
