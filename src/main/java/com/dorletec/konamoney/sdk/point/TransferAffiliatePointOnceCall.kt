/*
 * Builds a one-time affiliate transfer request from separate values and sends it to the SDK. The
 * swap result listener then feeds the result into the emitter.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.enums.AffiliateAllianceType
import com.dorletec.konaprepaysdk.model.data.AffiliatePointSwapResultData
import com.dorletec.konaprepaysdk.model.data.TransferAffiliatePointOnceReqData
import io.reactivex.ObservableEmitter

internal class TransferAffiliatePointOnceCall(
    private val allianceType: String,
    private val par: String,
    private val amount: Int,
    private val emitter: ObservableEmitter<AffiliatePointSwapResultData>
): () -> Unit {

    override fun invoke() {
        // A new request object is created on every invocation, so repeated invocations share no
        // request state.
        val reqData = TransferAffiliatePointOnceReqData()
        // The alliance type string is converted only when invoke runs, not when the call is
        // constructed.
        reqData.allianceType = AffiliateAllianceType.conv(allianceType)
        reqData.par = par
        reqData.amount = amount
        KonaPrePay.getInstance().point.transferAffiliatePointOnce(
            reqData, TransferAffiliatePointOnceEmitterListener(emitter))
    }
}
