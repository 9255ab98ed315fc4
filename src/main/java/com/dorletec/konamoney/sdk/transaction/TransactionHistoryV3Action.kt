/*
 * Passes the prepared TransactionHistoryV3ReqData to the KonaPrePay SDK when invoked;
 * TransactionHistoryV3Listener packs the returned page into a PageInfoData for the emitter.
 */
package com.dorletec.konamoney.sdk.transaction

import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.TransactionHistoryV3ReqData
import io.reactivex.ObservableEmitter

internal class TransactionHistoryV3Action(
    private val transactionHistoryV3ReqData: TransactionHistoryV3ReqData,
    private val emit: ObservableEmitter<PageInfoData>
) : () -> (Unit) {
    override fun invoke() {
        KonaPrePay.getInstance().transaction.getTransactionHistoryV3(
            transactionHistoryV3ReqData,
            TransactionHistoryV3Listener(
                emit = emit,

                )
        )

    }

}
