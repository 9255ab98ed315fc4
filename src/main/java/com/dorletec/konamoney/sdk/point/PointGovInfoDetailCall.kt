/*
 * Invoking the instance requests expiry point details for the given par and policy id from the
 * KonaPrePay point object. A PointGovInfoDetailRelay feeds the result to the emitter.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.ExpiryPointData
import io.reactivex.ObservableEmitter

internal class PointGovInfoDetailCall(
    private val par: String,
    private val policyId: String,
    private val emit: ObservableEmitter<MutableList<ExpiryPointData?>?>
) : () -> Unit {
    override fun invoke() {
        KonaPrePay.getInstance().point.getPointGovInfoDetail(par, policyId, PointGovInfoDetailRelay(emit))
    }
}
