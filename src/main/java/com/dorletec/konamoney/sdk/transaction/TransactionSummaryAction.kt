/*
 * Sends a transaction summary request to the KonaPrePay SDK when invoked;
 * TransactionSummaryListener adjusts the returned list before it reaches the emitter, which
 * receives the whole list as one item.
 */
package com.dorletec.konamoney.sdk.transaction

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.TransactionSummaryData
import com.dorletec.konaprepaysdk.model.data.TransactionSummaryReqData
import io.reactivex.ObservableEmitter

internal class TransactionSummaryAction(
    private val transactionSummaryReqData: TransactionSummaryReqData,
    private val emit: ObservableEmitter<MutableList<TransactionSummaryData>>
) : () -> (Unit) {
    override fun invoke() {
        KonaPrePay.getInstance().transaction.getTransactionSummary(
            transactionSummaryReqData,
            TransactionSummaryListener(
                emit

            )
        )

    }

}
