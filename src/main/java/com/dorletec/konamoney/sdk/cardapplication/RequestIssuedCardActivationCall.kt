package com.dorletec.konamoney.sdk.cardapplication

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.w_2

/**
 * cardApplyNo is sent unchanged to requestIssuedCardActivation each time this is invoked.
 */
internal class RequestIssuedCardActivationCall(
    private val cardApplyNo: String,
    private val emitter: w_2<Any>
) : () -> Unit {
    override fun invoke() {
        invokeRequest()
    }

    private fun invokeRequest() {
        KonaPrePay.getInstance().cardApplication.requestIssuedCardActivation(cardApplyNo, RequestIssuedCardActivationListener(emitter))
    }
}
