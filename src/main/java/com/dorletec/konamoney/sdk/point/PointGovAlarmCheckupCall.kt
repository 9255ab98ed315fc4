/*
 * Invoking the instance requests the alarm checkup from the KonaPrePay point object and relays the
 * string result to the emitter.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

internal class PointGovAlarmCheckupCall(
    private val emit: ObservableEmitter<String?>
) : () -> Unit {
    override fun invoke() {
        KonaPrePay.getInstance().point.getPointGovAlarmCheckup(PointGovAlarmCheckupRelay(emit))
    }
}
