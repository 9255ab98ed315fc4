/*
 * Holds a challenge id and an emitter, and on invoke asks the SDK instance for that challenge's
 * detail, which comes back through ChallengeDetailListener.
 */
package com.dorletec.konawalk.core.sdk.ems

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

internal class GetEcoMileageChallengeDetailAction(
    private val challengeId: String,
    private val emit: ObservableEmitter<Any>
) : () -> Unit {
    override fun invoke() {
        KonaPrePay.getInstance().challenge.getEmChallengeDetail(challengeId, ChallengeDetailListener(emit))
    }
}
