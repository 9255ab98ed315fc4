package com.dorletec.konawalk.core.sdk.ems

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.w_2

internal class GetEcoMileageChallengeDetailAction(
    private val challengeId: String,
    private val emit: w_2<Any>
) : () -> Unit {
    /**
     * challengeId is passed through unchanged, and the outcome arrives only through
     * ChallengeDetailListener.
     */
    override fun invoke() {
        KonaPrePay.getInstance().challenge.getEmChallengeDetail(challengeId, ChallengeDetailListener(emit))
    }
}
