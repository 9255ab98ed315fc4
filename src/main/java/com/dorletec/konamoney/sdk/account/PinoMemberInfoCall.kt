/*
 * Starts the PINO member-info lookup for kaId when invoked, routing the SDK result into the
 * emitter through PinoMemberInfoCallback.
 */
package com.dorletec.konamoney.sdk.account

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.PinoMemberInfo
import io.reactivex.ObservableEmitter

class PinoMemberInfoCall(
    private val kaId: String,
    private val emit: ObservableEmitter<PinoMemberInfo>,
) : () -> Unit {
    override fun invoke() {
        KonaPrePay.getInstance().account.getPinoMemberInfo(kaId, PinoMemberInfoCallback(emit))
    }
}
