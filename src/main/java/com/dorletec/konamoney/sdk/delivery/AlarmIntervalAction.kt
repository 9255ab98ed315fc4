/*
 * When invoked, requests the staff alarm interval from the KonaPrePay delivery singleton, and an
 * AlarmIntervalListener feeds the result into the emitter.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

internal class AlarmIntervalAction(
    private val emit: ObservableEmitter<Int>
) : Function0<Unit> {
    override fun invoke() { execute() }

    fun execute() {
        KonaPrePay.getInstance().delivery.getAlarmIntervalByStaffV2(AlarmIntervalListener(emit))
    }
}
