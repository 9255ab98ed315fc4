/*
 * Invoking the instance requests the summary list for kaId from the KonaPrePay point object. It
 * hands over a PointGovSummaryInfoRelay that pushes the list or the error to the emitter.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.PointGovSummaryData
import io.reactivex.ObservableEmitter

internal class PointGovSummaryInfoByIdCall(
    private val kaId: String,
    private val emit: ObservableEmitter<MutableList<PointGovSummaryData?>?>
) : () -> Unit {
    override fun invoke() {
        KonaPrePay
            .getInstance()
            .point
            .getPointGovSummaryInfo(kaId, PointGovSummaryInfoRelay(emit))
    }
}
