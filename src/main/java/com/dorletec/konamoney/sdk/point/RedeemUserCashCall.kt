/*
 * Wraps redemption of a given point amount as a deferred function that sends the amount and an
 * emitter-bound listener to the SDK.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

internal class RedeemUserCashCall(
    private val userPoint: Long,
    private val emitter: ObservableEmitter<Any>
) : () -> Unit {
    override fun invoke() {
        KonaPrePay.getInstance().point.setRedeemPoint(userPoint, RedeemUserCashEmitterListener(emitter))
    }
}
