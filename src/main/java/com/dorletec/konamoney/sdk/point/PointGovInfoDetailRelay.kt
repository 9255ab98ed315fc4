/*
 * Bridges the detail listener to the emitter. It emits one list and then completes, or signals a
 * ServiceException on failure.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.model.data.ExpiryPointData
import com.dorletec.konaprepaysdk.presenter.point.OnPointGovInfoDetailListener
import service.error.ServiceException
import io.reactivex.ObservableEmitter

class PointGovInfoDetailRelay(
    private val emit: ObservableEmitter<MutableList<ExpiryPointData?>?>
) : OnPointGovInfoDetailListener {

    override fun onSuccess(list: MutableList<ExpiryPointData?>?) {
        // RxJava 2 rejects null items, so a null list is sent as an empty list: the subscriber
        // gets [] and then completion instead of an error.
        emit.onNext(list ?: mutableListOf())
        emit.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }
}
