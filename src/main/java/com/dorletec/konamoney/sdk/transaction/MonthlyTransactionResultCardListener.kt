/*
 * Adapts the SDK's monthly transaction result callback to an RxJava emitter: success emits the
 * data once and completes, and failure wraps the code and message in a ServiceException.
 */
package com.dorletec.konamoney.sdk.transaction

import com.dorletec.konaprepaysdk.model.data.MonthlyTxResultData
import com.dorletec.konaprepaysdk.presenter.transaction.OnMonthlyTxResultListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class MonthlyTransactionResultCardListener(
    val emit: ObservableEmitter<MonthlyTxResultData>
) : OnMonthlyTxResultListener {
    override fun onFailure(errorCode: String, errorMsg: String) {
        // If the subscriber has already disposed, tryOnError drops the error instead of sending it
        // to the global RxJava error handler.
        emit.tryOnError(
            ServiceException(errorCode, errorMsg)
        )


    }

    override fun onSuccess(data: MonthlyTxResultData) {
        emit.onNext(data)
        emit.onComplete()

    }


}
