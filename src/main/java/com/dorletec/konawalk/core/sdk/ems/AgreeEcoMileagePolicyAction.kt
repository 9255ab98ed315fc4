/*
 * Wraps the policy-agreement request as a no-argument function, so the caller decides when the SDK
 * call runs, and the String emitter gets whatever the listener delivers.
 */
package com.dorletec.konawalk.core.sdk.ems

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.EmAgreePolicyReqData
import io.reactivex.ObservableEmitter

internal class AgreeEcoMileagePolicyAction(
    private val data: EmAgreePolicyReqData,
    private val emit: ObservableEmitter<String>
) : () -> Unit {
    override fun invoke() {
        // Results reach emit only through AgreeEcoMileagePolicyInternalListener; nothing is returned.
        KonaPrePay.getInstance().challenge.agreeEmPolicy(data, AgreeEcoMileagePolicyInternalListener(emit))
    }
}
