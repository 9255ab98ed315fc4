/*
 * Forwards the outcome of the priority call to the emitter: the SDK's response as one item
 * followed by completion on success, or a ServiceException built from its code and message on
 * failure.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.model.data.PointPaymentPrityResData
import com.dorletec.konaprepaysdk.presenter.point.OnPointPaymentPrityListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class PointPaymentPriorityListener(
    private val emitter: ObservableEmitter<PointPaymentPrityResData>
) : OnPointPaymentPrityListener {
    override fun onSuccess(data: PointPaymentPrityResData) {
        emitter.onNext(data)
        emitter.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        emitter.tryOnError(ServiceException(errorCode, errorMsg))
    }
}
