/*
 * Receives transaction summary rows from the SDK, adjusts their sums in place, and emits that same
 * list once before completing; failures become a ServiceException.
 */
package com.dorletec.konamoney.sdk.transaction

import com.dorletec.konaprepaysdk.enums.TxPaymentCode
import com.dorletec.konaprepaysdk.model.data.TransactionSummaryData
import com.dorletec.konaprepaysdk.presenter.transaction.OnTransactionSummaryListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class TransactionSummaryListener(
    private val emit: ObservableEmitter<MutableList<TransactionSummaryData>>,
) : OnTransactionSummaryListener {
    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(
            ServiceException(errorCode, errorMsg)
        )
    }

    override fun onSuccess(data: MutableList<TransactionSummaryData>) {
        // Saved points are added into sum before the sign flip. For example, sum 1000 and
        // savedPointSum 200 give 1200, which becomes -1200 for a PAYMENT row.
        data.forEach { txData ->
            txData.sum = txData.sum.plus(txData.savedPointSum)
            // payments and recalls are reported as negative amounts
            if (txData.typeEnum == TxPaymentCode.PAYMENT || txData.typeEnum == TxPaymentCode.RECALL) {
                if (txData.sum != 0L)
                    txData.sum = -txData.sum
            }
        }
        // The emitted list is the SDK's own list object, so its elements carry the adjusted sums.
        emit.onNext(data)
        emit.onComplete()

    }
}
