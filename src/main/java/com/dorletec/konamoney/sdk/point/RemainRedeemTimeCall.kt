/*
 * Invoking the instance asks the KonaPrePay point object for the remaining redeem time and relays
 * the Long to the emitter.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

internal class RemainRedeemTimeCall(
    private val emit: ObservableEmitter<Long>
) : () -> Unit {
    override fun invoke() {
        KonaPrePay.getInstance().point.getRemainRedeemTime(RemainRedeemTimeRelay(emit))
    }
}
