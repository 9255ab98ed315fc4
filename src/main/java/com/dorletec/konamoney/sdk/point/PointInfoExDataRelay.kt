/*
 * Adapts the point info listener to the emitter. On success it emits the single PointInfoExData
 * and completes. On failure it wraps the code and message in a ServiceException.
 * PointInfoListFromParCall uses this relay.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.model.data.PointInfoExData
import com.dorletec.konaprepaysdk.presenter.point.OnPointInfoExDataListener
import service.error.ServiceException
import io.reactivex.ObservableEmitter

class PointInfoExDataRelay(
    private val emit: ObservableEmitter<PointInfoExData>
) : OnPointInfoExDataListener {

    override fun onSuccess(pointInfoExData: PointInfoExData) {
        emit.onNext(pointInfoExData)
        emit.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }
}
