/*
 * When invoked, this class starts the SDK lookup of the last delivery address. It needs no input
 * besides the emitter, which the created listener completes or fails.
 */
package com.dorletec.konamoney.sdk.cardapplication

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

internal class GetLastDeliveryAddressCall(
    private val emitter : ObservableEmitter<Any>
) : () -> Unit {
    override fun invoke() {
        invokeRequest()
    }

    private fun invokeRequest() {
        KonaPrePay.getInstance().cardApplication.getLastDeliveryAddress(GetLastDeliveryAddressListener(emitter))
    }
}
