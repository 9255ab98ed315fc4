/*
 * When invoked as a no-argument function, this class asks the KonaPrePay card application for
 * delivery methods. It passes the request data and a listener, and the listener reports the
 * outcome through the same emitter.
 */
package com.dorletec.konamoney.sdk.cardapplication

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.CardDeliveryRouteV2ReqData
import io.reactivex.ObservableEmitter

internal class GetCardDeliveryMethodV2Call(private val reqData: CardDeliveryRouteV2ReqData, private val emitter : ObservableEmitter<Any>) : () -> Unit {
    override fun invoke() {
        invokeRequest()
    }

    private fun invokeRequest() {
        KonaPrePay.getInstance().cardApplication.getCardDeliveryMethodV2(reqData, GetCardDeliveryMethodV2Listener(emitter))
    }
}
