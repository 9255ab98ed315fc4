/*
 * Requests wallet version information from the SDK when invoked, and a
 * GetWalletVersionInfoListener bound to the same emitter reports the result.
 */
package com.dorletec.konamoney.sdk.setup

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

class GetWalletVersionInfoAction(
        private val emit:ObservableEmitter<Any>) : () -> Unit{
    override fun invoke() {
        KonaPrePay.getInstance().setUp.getWalletVersionInfo(GetWalletVersionInfoListener(emit))
    }
}
