/*
 * Turns the SDK's monthly transaction result callback into RxJava events, emitting one success
 * value followed by completion, or a ServiceException carrying the SDK error code and message.
 */
package com.dorletec.konamoney.sdk.transaction

import com.dorletec.konaprepaysdk.model.data.MonthlyTxResultData
import com.dorletec.konaprepaysdk.presenter.transaction.OnMonthlyTxResultListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class MonthlyTransactionResultListener(
    private val emit: ObservableEmitter<MonthlyTxResultData>
) : OnMonthlyTxResultListener {
    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(data: MonthlyTxResultData) {
        emit.onNext(data)
        emit.onComplete()
    }
}
