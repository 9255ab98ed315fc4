/*
 * Bridges the alarm checkup listener to the emitter. The success string is emitted once and then
 * completed, and a failure becomes a ServiceException that carries its code and message.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.presenter.point.OnPointGovAlarmCheckupListener
import service.error.ServiceException
import io.reactivex.ObservableEmitter

class PointGovAlarmCheckupRelay(private val emit: ObservableEmitter<String?>) :
    OnPointGovAlarmCheckupListener {

    override fun onSuccess(data: String) {
        emit.onNext(data)
        emit.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }
}
