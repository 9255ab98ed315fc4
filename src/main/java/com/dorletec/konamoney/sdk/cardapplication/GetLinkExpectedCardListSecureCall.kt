/*
 * When invoked, this class asks the SDK for the link-expected card list. It passes the request
 * data and a listener that settles the shared emitter with the result or with an error.
 */
package com.dorletec.konamoney.sdk.cardapplication

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.LinkedCardListReqData
import io.reactivex.ObservableEmitter

internal class GetLinkExpectedCardListSecureCall(
    private val data: LinkedCardListReqData,
    private val emitter: ObservableEmitter<Any>
) : () -> Unit {
    override fun invoke() {
        invokeRequest()
    }

    private fun invokeRequest() {
        KonaPrePay.getInstance().cardApplication.getLinkExpectedCardListSecure(data, GetLinkExpectedCardListSecureListener(emitter))
    }
}
