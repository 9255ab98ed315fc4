/*
 * Runs the challenge-statistics request on invoke, giving the SDK the stored request data and a
 * ChallengeStatisticsListener that signals the emitter.
 */
package com.dorletec.konawalk.core.sdk.ems

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.EmChallengeStatisticsReqData
import io.reactivex.ObservableEmitter

internal class GetEcoMileageChallengeStatisticsAction(
    private val data: EmChallengeStatisticsReqData,
    private val emit: ObservableEmitter<Any>
) : () -> Unit {
    override fun invoke() {
        KonaPrePay.getInstance().challenge.getEmChallengeStatistics(data, ChallengeStatisticsListener(emit))
    }
}
