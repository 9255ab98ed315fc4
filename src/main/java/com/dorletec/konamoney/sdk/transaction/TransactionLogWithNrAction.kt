/*
 * Fetches a single transaction log by its nrNumber through the KonaPrePay SDK when invoked, with
 * TransactionLogWithNrListener sending the record or the error to the emitter.
 */
package com.dorletec.konamoney.sdk.transaction

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import io.reactivex.ObservableEmitter

internal class TransactionLogWithNrAction(
    private val nrNumber: String,

    private val emit: ObservableEmitter<TransactionLogData>
) : () -> (Unit) {
    override fun invoke() {
        KonaPrePay.getInstance().transaction.getTransactionLogWithNr(
            nrNumber,
            TransactionLogWithNrListener(
                emit = emit,

                )

        )

    }

}
