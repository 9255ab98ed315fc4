/*
 * Invoking the instance asks the KonaPrePay point object for the remaining redeem time data. A
 * RemainRedeemTimeV2Relay delivers the result to the emitter.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.RemainTimePointData
import io.reactivex.ObservableEmitter

internal class RemainRedeemTimeV2Call(
    private val emit: ObservableEmitter<RemainTimePointData>
) : () -> Unit {
    override fun invoke() {
        KonaPrePay.getInstance().point.getRemainRedeemTimeV2(RemainRedeemTimeV2Relay(emit))
    }
}
