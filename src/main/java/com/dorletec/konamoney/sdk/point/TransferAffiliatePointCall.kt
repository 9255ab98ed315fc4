/*
 * Wraps an affiliate point transfer as a deferred function that sends the par value, the amount
 * and an emitter-bound listener to the SDK.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

internal class TransferAffiliatePointCall(
    private val par: String,
    private val amount: Int,
    private val emitter: ObservableEmitter<String>,
): () -> Unit {
    override fun invoke() {
        KonaPrePay.getInstance().point.transferAffiliatePoint(
            par, amount, TransferAffiliatePointEmitterListener(emitter)
        )
    }
}
