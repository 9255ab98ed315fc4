/*
 * Invoking the instance requests redeem data for par from the KonaPrePay point object. A
 * RedeemPointV2Relay forwards the RemainTimeV2Data or the failure to the emitter.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.RemainTimeV2Data
import io.reactivex.ObservableEmitter

internal class RedeemPointV2Call(
    private val par: String,
    private val emit: ObservableEmitter<RemainTimeV2Data>
) : () -> Unit {
    override fun invoke() {
        KonaPrePay
            .getInstance()
            .point
            .getRedeemPointV2(
                par,
                RedeemPointV2Relay(emit)
            )
    }
}
