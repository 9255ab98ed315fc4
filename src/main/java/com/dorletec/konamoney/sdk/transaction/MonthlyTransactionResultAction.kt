/*
 * Sends an already-built monthly transaction result request to the KonaPrePay transaction SDK when
 * invoked, and hands the SDK callback to MonthlyTransactionResultListener, which completes or
 * fails the RxJava emitter.
 */
package com.dorletec.konamoney.sdk.transaction

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.MonthlyTransactionResultReqData
import com.dorletec.konaprepaysdk.model.data.MonthlyTxResultData
import io.reactivex.ObservableEmitter

internal class MonthlyTransactionResultAction(
    private val reqData: MonthlyTransactionResultReqData,
    private val emit: ObservableEmitter<MonthlyTxResultData>
) : () -> (Unit) {
    override fun invoke() {
        KonaPrePay.getInstance().transaction.getMonthlyTransactionResult(
            reqData,
            MonthlyTransactionResultListener(
                emit = emit,
            )

        )
    }

}
