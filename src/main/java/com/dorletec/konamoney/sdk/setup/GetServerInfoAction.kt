/*
 * Asks the SDK for server information when invoked, and the result reaches the emitter through a
 * GetServerInfoListener.
 */
package com.dorletec.konamoney.sdk.setup

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

class GetServerInfoAction(
        private val emit: ObservableEmitter<Any>) : () -> Unit{
    override fun invoke() {
        KonaPrePay.getInstance().setUp.getServerInfo(GetServerInfoListener(emit))
    }
}
