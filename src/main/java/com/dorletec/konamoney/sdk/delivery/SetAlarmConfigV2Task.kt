/*
 * Deferred action that builds a LopManagerConfigData from the two alarm flags and sends it through
 * setAlarmConfigByStaffV2. A SetAlarmConfigV2Listener then forwards the result to the emitter.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.LopManagerConfigData
import io.reactivex.ObservableEmitter

internal class SetAlarmConfigV2Task(
    private val isUseAlarm: Boolean,
    private val isUseRemindAlarm: Boolean,
    private val emit: ObservableEmitter<String>
) : Function0<Unit> {
    override fun invoke() {
        val reqData = LopManagerConfigData()
        reqData.setUseAlarm(isUseAlarm)
        reqData.setUseRemindAlarm(isUseRemindAlarm)

        KonaPrePay.getInstance().delivery.setAlarmConfigByStaffV2(
            reqData,
            SetAlarmConfigV2Listener(emit)
        )
    }
}
