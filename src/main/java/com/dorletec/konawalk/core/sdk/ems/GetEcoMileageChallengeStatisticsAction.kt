package com.dorletec.konawalk.core.sdk.ems

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.EmChallengeStatisticsReqData
import io.reactivex.w_2

internal class GetEcoMileageChallengeStatisticsAction(
    private val data: EmChallengeStatisticsReqData,
    private val emit: w_2<Any>
) : () -> Unit {
    /**
     * data is forwarded unchanged; the statistics list reaches emit only via the listener.
     */
    override fun invoke() {
        KonaPrePay.getInstance().challenge.getEmChallengeStatistics(data, ChallengeStatisticsListener(emit))
    }
}
