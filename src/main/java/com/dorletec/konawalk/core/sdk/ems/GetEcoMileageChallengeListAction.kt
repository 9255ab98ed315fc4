/*
 * Holds the filter data and paging parameters for the challenge-list request; each invoke sends
 * them to the SDK with a new ChallengeListListener on the same emitter.
 */
package com.dorletec.konawalk.core.sdk.ems

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.communicator.asp.data.EmPageReqData
import com.dorletec.konaprepaysdk.model.data.EmChallengeListReqData
import io.reactivex.ObservableEmitter

internal class GetEcoMileageChallengeListAction(
    private val data: EmChallengeListReqData,
    private val page: EmPageReqData,
    private val emit: ObservableEmitter<Any>
) : () -> Unit {
    override fun invoke() {
        KonaPrePay.getInstance().challenge.getEmChallengeList(data, page, ChallengeListListener(emit))
    }
}
