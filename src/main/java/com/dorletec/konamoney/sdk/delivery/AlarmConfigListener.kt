/*
 * Turns the SDK's alarm-config callback into RxJava events: success emits the data once and then
 * completes, and failure becomes a ServiceException error.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.model.data.LopManagerAlarmData
import com.dorletec.konaprepaysdk.presenter.delivery.OnAlarmConfigListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class AlarmConfigListener(private val emit: ObservableEmitter<LopManagerAlarmData>) : OnAlarmConfigListener {

    override fun onFailure(errorCode: String, errorMsg: String) {
        // If the subscriber has already disposed, tryOnError drops the error rather than passing
        // it to the global RxJava error handler.
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(data: LopManagerAlarmData) {
        emit.onNext(data)
        emit.onComplete()
    }
}
