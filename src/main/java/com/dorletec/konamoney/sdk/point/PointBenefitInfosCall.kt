/*
 * Invoking the instance sends the benefit request data to the KonaPrePay point object. A
 * PointBenefitInfosRelay forwards the reply, or the failure, to the emitter.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosReqData
import io.reactivex.ObservableEmitter

internal class PointBenefitInfosCall(
    private val data: PointBenefitInfosReqData,
    private val emit: ObservableEmitter<PointBenefitInfosData?>
) : () -> Unit {
    override fun invoke() {
        KonaPrePay.getInstance().point.getPointBenefitInfos(data, PointBenefitInfosRelay(emit))
    }
}
