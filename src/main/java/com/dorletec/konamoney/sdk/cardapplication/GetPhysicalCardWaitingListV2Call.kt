/*
 * When invoked, this class requests the physical card waiting list from the SDK. It passes
 * serviceId and par unchanged, along with a listener bound to the shared emitter.
 */
package com.dorletec.konamoney.sdk.cardapplication

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

internal class GetPhysicalCardWaitingListV2Call(
    private val serviceId: String,
    private val par: String,
    private val emitter: ObservableEmitter<Any>
) : () -> Unit {
    override fun invoke() {
        invokeRequest()
    }

    private fun invokeRequest() {
        KonaPrePay.getInstance().cardApplication.getPhysicalCardWaitingListV2(serviceId, par, GetPhysicalCardWaitingListV2Listener(emitter))
    }
}
