/*
 * On invoke, sends the stored daily-statistics request to the SDK, and the resulting list or
 * failure reaches the emitter through DailyStatisticsListener.
 */
package com.dorletec.konawalk.core.sdk.ems

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.EmDailyStatisticsReqData
import io.reactivex.ObservableEmitter

internal class GetEcoMileageDailyStatisticsAction(
    private val data: EmDailyStatisticsReqData,
    private val emit: ObservableEmitter<Any>
) : () -> Unit {
    override fun invoke() {
        KonaPrePay.getInstance().challenge.getEmDailyStatistics(data, DailyStatisticsListener(emit))
    }
}
