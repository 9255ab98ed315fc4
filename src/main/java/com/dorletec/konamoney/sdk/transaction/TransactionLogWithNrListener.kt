/*
 * Relays the SDK's lookup-by-nrNumber callback to an RxJava emitter: the found TransactionLogData
 * is emitted and the stream completes, or a ServiceException carries the SDK error code and
 * message.
 */
package com.dorletec.konamoney.sdk.transaction

import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import com.dorletec.konaprepaysdk.presenter.transaction.OnTransactionLogWithNrListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class TransactionLogWithNrListener(
    val emit: ObservableEmitter<TransactionLogData>
) : OnTransactionLogWithNrListener {
    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(
            ServiceException(errorCode, errorMsg)
        )
    }

    override fun onSuccess(data: TransactionLogData) {
        emit.onNext(data)
        emit.onComplete()
    }


}
