/*
 * Invoking the instance requests priority info for par from the KonaPrePay point object. A
 * PointPriorityInfoRelay sends the result or the error to the emitter.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.PointPrityInfo
import io.reactivex.ObservableEmitter

internal class PointPriorityInfoCall(
    private val par: String,
    private val emit: ObservableEmitter<PointPrityInfo>
) : () -> Unit {
    override fun invoke() {
        KonaPrePay
            .getInstance()
            .point
            .getPointPriorityInfo(
                par,
                PointPriorityInfoRelay(emit)
            )
    }
}
