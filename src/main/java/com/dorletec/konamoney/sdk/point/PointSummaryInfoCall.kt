/*
 * Invoking the instance passes the request data to the point object's getPointGovSummaryInfo. A
 * PointSummaryInfoRelay sends the resulting PointSummaryInfo, or the error, to the emitter.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.PointSummaryInfo
import com.dorletec.konaprepaysdk.model.data.PointSummaryInfoReqData
import io.reactivex.ObservableEmitter

internal class PointSummaryInfoCall(
    private val reqData: PointSummaryInfoReqData,
    private val emit: ObservableEmitter<PointSummaryInfo>
) : () -> Unit {
    override fun invoke() {
        KonaPrePay.getInstance().point.getPointGovSummaryInfo(reqData, PointSummaryInfoRelay(emit))
    }
}
