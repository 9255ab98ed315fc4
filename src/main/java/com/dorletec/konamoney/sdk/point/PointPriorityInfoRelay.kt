/*
 * Adapts the priority listener to the emitter. A success emits the PointPrityInfo once and then
 * ends the stream, and a failure becomes a ServiceException with the given code and message.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.model.data.PointPrityInfo
import com.dorletec.konaprepaysdk.presenter.point.OnPointPrityInfoListener
import service.error.ServiceException
import io.reactivex.ObservableEmitter

class PointPriorityInfoRelay(
    private val emit: ObservableEmitter<PointPrityInfo>
) : OnPointPrityInfoListener {

    override fun onSuccess(data: PointPrityInfo) {
        emit.onNext(data)
        emit.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }
}
