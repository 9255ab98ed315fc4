package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.w_2

internal class PointGovAlarmCheckupCall(
    private val emit: w_2<String?>
) : () -> Unit {
    /**
     * Takes no arguments, and the request is sent only when this runs.
     */
    override fun invoke() {
        KonaPrePay.getInstance().point.getPointGovAlarmCheckup(PointGovAlarmCheckupRelay(emit))
    }
}
