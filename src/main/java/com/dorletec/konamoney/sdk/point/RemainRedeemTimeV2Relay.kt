/*
 * Bridges the remaining-time point listener to the emitter. The RemainTimePointData is emitted
 * once and then completed, and a failure code and message become a ServiceException error.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.model.data.RemainTimePointData
import com.dorletec.konaprepaysdk.presenter.point.OnRemainTimePointListener
import service.error.ServiceException
import io.reactivex.ObservableEmitter

class RemainRedeemTimeV2Relay(
    private val emit: ObservableEmitter<RemainTimePointData>
) : OnRemainTimePointListener {

    override fun onSuccess(data: RemainTimePointData) {
        emit.onNext(data)
        emit.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        // tryOnError returns quietly instead of throwing if the subscriber has already disposed.
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }
}
