/*
 * Wraps a payment-based point redemption as a no-argument function; invoking it hands the request
 * data to the prepay SDK, and the listener reports the result to the emitter.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.RedeemPointV2ReqData
import io.reactivex.ObservableEmitter

internal class RedeemPointV2ByPaymentCall(
    private val reqData: RedeemPointV2ReqData,
    private val emitter: ObservableEmitter<Any>
) : () -> Unit {
    /**
     * Each invocation creates a new listener bound to the same emitter.
     */
    override fun invoke() {
        KonaPrePay.getInstance().point
            .setRedeemPointV2(reqData, RedeemPointV2ByPaymentEmitterListener(emitter))
    }
}
