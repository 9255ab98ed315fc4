/*
 * When invoked, starts the staff alarm-config request on the KonaPrePay delivery singleton, and an
 * AlarmConfigListener later feeds the result into the given emitter.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.LopManagerAlarmData
import io.reactivex.ObservableEmitter

internal class AlarmConfigAction(
    private val emit: ObservableEmitter<LopManagerAlarmData>
) : Function0<Unit> {

    override fun invoke() { execute() }

    fun execute() {
        KonaPrePay.getInstance().delivery.getAlarmConfigByStaffV2(AlarmConfigListener(emit))
    }
}
