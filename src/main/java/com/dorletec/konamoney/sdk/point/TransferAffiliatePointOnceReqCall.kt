/*
 * Sends a request object built by the caller to the one-time transfer API unchanged. It does not
 * assemble the request from separate values, and results reach the emitter through the matching
 * listener.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.AffiliatePointSwapResultData
import com.dorletec.konaprepaysdk.model.data.TransferAffiliatePointOnceReqData
import io.reactivex.ObservableEmitter

internal class TransferAffiliatePointOnceReqCall(
    private val reqData: TransferAffiliatePointOnceReqData,
    private val emitter: ObservableEmitter<AffiliatePointSwapResultData>
): () -> Unit {

    /**
     * The stored reference is the caller's own object, so any field changes made before invoke
     * runs are what get sent.
     */
    override fun invoke() {
        KonaPrePay.getInstance().point.transferAffiliatePointOnce(
            reqData, TransferAffiliatePointOnceReqEmitterListener(emitter))
    }
}
