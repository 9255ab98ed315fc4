/*
 * Bridges the remaining-time listener to the emitter. The time value is emitted once and then
 * completed, and a failure becomes a ServiceException.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.presenter.point.OnRemainTimeListener
import service.error.ServiceException
import io.reactivex.ObservableEmitter

class RemainRedeemTimeRelay(private val emit: ObservableEmitter<Long>) : OnRemainTimeListener {

    override fun onSuccess(time: Long) {
        emit.onNext(time)
        emit.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }
}
