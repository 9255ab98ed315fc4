/*
 * Defers the participation-status request until invoked, then passes kaId to the SDK instance and
 * routes its reply through EmParticipationStatusForIntroListener to the emitter.
 */
package com.dorletec.konawalk.core.sdk.ems

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

internal class GetEMParticipationStatusForIntroAction(
    private val kaId: String,
    private val emit: ObservableEmitter<Any>
) : () -> Unit {
    override fun invoke() {
        KonaPrePay.getInstance().challenge.getEMParticipationStatusForIntro(kaId, EmParticipationStatusForIntroListener(emit))
    }
}
