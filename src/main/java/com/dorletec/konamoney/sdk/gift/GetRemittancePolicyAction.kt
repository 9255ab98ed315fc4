/*
 * Invoking this no-argument function fetches the remittance policy from the SDK gift API and sends
 * it to emit.
 */
package com.dorletec.konamoney.sdk.gift

import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

class GetRemittancePolicyAction(val emit: ObservableEmitter<Any>) : () -> Unit{
    override fun invoke() {
        KonaPrePay.getInstance().gift.getRemittancePolicy(GetRemittancePolicyListener(emit))
    }
}
