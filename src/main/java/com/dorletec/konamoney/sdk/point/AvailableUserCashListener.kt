package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.model.data.AvailablePointData
import com.dorletec.konaprepaysdk.presenter.point.OnAvailablePointListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/**
 * Listener class bridging [OnAvailablePointListener] callbacks to a RxJava [ObservableEmitter]
 * for retrieving available user-level cash point data.
 *
 * @param emit The [ObservableEmitter] to push results to downstream consumers.
 */
class AvailableUserCashListener(private val emit: ObservableEmitter<AvailablePointData>) : OnAvailablePointListener {
    override fun onFailure(errorCode: String, errorMsg: String) {
        // tryOnError does nothing if the subscriber has already disposed.
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(availablePointData: AvailablePointData) {
        // Emits exactly one item and then completes.
        emit.onNext(availablePointData)
        emit.onComplete()
    }
}
