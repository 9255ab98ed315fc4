/*
 * Deferred action that passes the given interval data unchanged to setAlarmIntervalByStaffV2, and
 * lets SetAlarmIntervalV2Listener report the outcome to the emitter.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.LopAlarmIntervalData
import io.reactivex.ObservableEmitter

internal class SetAlarmIntervalV2Task(
    private val lopAlarmIntervalData: LopAlarmIntervalData,
    private val emit: ObservableEmitter<String>
) : Function0<Unit> {
    override fun invoke() {
        KonaPrePay.getInstance().delivery.setAlarmIntervalByStaffV2(
            lopAlarmIntervalData,
            SetAlarmIntervalV2Listener(emit)
        )
    }
}
