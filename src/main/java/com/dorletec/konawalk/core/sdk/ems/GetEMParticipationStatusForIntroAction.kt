package com.dorletec.konawalk.core.sdk.ems

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.w_2

internal class GetEMParticipationStatusForIntroAction(
    private val kaId: String,
    private val emit: w_2<Any>
) : () -> Unit {
    /**
     * kaId is passed through as is, and the outcome reaches emit only via the listener.
     */
    override fun invoke() {
        KonaPrePay.getInstance().challenge.getEMParticipationStatusForIntro(kaId, EmParticipationStatusForIntroListener(emit))
    }
}
