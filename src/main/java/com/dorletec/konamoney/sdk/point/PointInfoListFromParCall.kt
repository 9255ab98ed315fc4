/*
 * Invoking the instance asks the KonaPrePay point object for point info by par. A
 * PointInfoExDataRelay delivers one result or a ServiceException to the emitter.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.PointInfoExData
import io.reactivex.ObservableEmitter

internal class PointInfoListFromParCall(
    private val par: String,
    private val emit: ObservableEmitter<PointInfoExData>
) : () -> Unit {
    override fun invoke() {
        KonaPrePay
            .getInstance()
            .point
            .getPointInfoListFromPar(
                par,
                PointInfoExDataRelay(emit)
            )
    }
}
