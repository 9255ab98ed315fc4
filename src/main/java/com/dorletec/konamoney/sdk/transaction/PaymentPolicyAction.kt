/*
 * Fetches the payment policy from the KonaPrePay SDK when invoked, a request that takes no input,
 * and routes the result to the emitter through PaymentPolicyListener.
 */
package com.dorletec.konamoney.sdk.transaction

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.PaymentPolicyData
import io.reactivex.ObservableEmitter

internal class PaymentPolicyAction(
    private val emit: ObservableEmitter<PaymentPolicyData>
) : () -> (Unit) {
    override fun invoke() {
        KonaPrePay.getInstance().transaction.getPaymentPolicy(
            PaymentPolicyListener(
                emit = emit,

                )
        )

    }
}
