/*
 * Invoking this fetches the nFilter public key through the SDK's setUp module and emits it.
 */
package com.dorletec.konamoney.sdk.account

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

class PublicKeyForNFilterCall(
    private val emit: ObservableEmitter<String>,
) : () -> Unit {
    override fun invoke() {
        KonaPrePay.getInstance().setUp.getPublicKeyForNFilter(PublicKeyForNFilterCallback(emit))
    }
}
