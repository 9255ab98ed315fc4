/*
 * Adapts the refund information listener to the emitter. A success emits the list data once and
 * completes, and a failure wraps its code and message in a ServiceException passed through
 * tryOnError.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.model.data.RefundPointListData
import com.dorletec.konaprepaysdk.presenter.point.OnRefundPointInformationListener
import service.error.ServiceException
import io.reactivex.ObservableEmitter

class RefundPointInformationRelay(
    private val emit: ObservableEmitter<RefundPointListData>
) : OnRefundPointInformationListener {

    override fun onSuccess(data: RefundPointListData) {
        emit.onNext(data)
        emit.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }
}
