/*
 * Looks up RPG purchase data for a reference id through the KonaPrePay SDK when invoked, relaying
 * the outcome to the emitter via RpgPurchaseDataListener.
 */
package com.dorletec.konamoney.sdk.transaction

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.RPGPurchaseData
import io.reactivex.ObservableEmitter

internal class RpgPurchaseDataAction(
    private val referenceId: String,
    private val emit: ObservableEmitter<RPGPurchaseData>,
) : () -> (Unit) {
    override fun invoke() {
        KonaPrePay.getInstance().transaction.getRPGPurchaseData(
            referenceId,
            RpgPurchaseDataListener(
                emit = emit
            )
        )


    }

}
