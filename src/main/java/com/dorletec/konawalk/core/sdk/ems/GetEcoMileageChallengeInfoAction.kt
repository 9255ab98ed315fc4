/*
 * When invoked, requests info for the stored challenge id from the SDK and lets
 * ChallengeInfoListener drive the emitter.
 */
package com.dorletec.konawalk.core.sdk.ems

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

internal class GetEcoMileageChallengeInfoAction(
    private val challengeId: String,
    private val emit: ObservableEmitter<Any>
) : () -> Unit {
    override fun invoke() {
        KonaPrePay.getInstance().challenge.getEmChallengeInfo(challengeId, ChallengeInfoListener(emit))
    }
}
