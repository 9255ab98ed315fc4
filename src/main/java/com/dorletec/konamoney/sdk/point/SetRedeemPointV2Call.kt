/*
 * Wraps one point-redemption request as a no-argument function: invoking it sends reqData to the
 * SDK's point service, handing over RedeemPointV2EmitterListener built around the emitter.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.RedeemPointV2ReqData
import com.dorletec.konaprepaysdk.model.data.RemainTimeV2Data
import io.reactivex.ObservableEmitter

internal class SetRedeemPointV2Call(
    private val reqData: RedeemPointV2ReqData,
    private val emitter: ObservableEmitter<RemainTimeV2Data>
): () -> Unit {
    override fun invoke() {
        KonaPrePay.getInstance().point.setRedeemPointV2(reqData, RedeemPointV2EmitterListener(emitter))
    }
}
