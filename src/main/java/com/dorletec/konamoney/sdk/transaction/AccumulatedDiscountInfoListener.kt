/*
 * Adapts the SDK's accumulated discount callback to an Rx emitter: success emits the data and
 * completes, and failure ends the stream with a ServiceException.
 */
package com.dorletec.konamoney.sdk.transaction

import com.dorletec.konaprepaysdk.model.data.AccumulatedDiscountInfoData
import com.dorletec.konaprepaysdk.presenter.transaction.OnAccumulatedDiscountInfoListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class AccumulatedDiscountInfoListener(
    private val emit: ObservableEmitter<AccumulatedDiscountInfoData>,
) : OnAccumulatedDiscountInfoListener {
    override fun onFailure(
        errorCode: String,
        errorMsg: String,
    ) {
        // tryOnError is used because, once the stream is disposed or terminated, it returns false
        // instead of sending the error to RxJava's global error handler.
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(data: AccumulatedDiscountInfoData) {
        emit.onNext(data)
        emit.onComplete()
    }
}
