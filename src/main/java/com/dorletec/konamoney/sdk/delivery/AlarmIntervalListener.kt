/*
 * Turns the SDK's alarm-interval callback into one Int emission followed by completion, or into a
 * ServiceException carrying the SDK's error code and message.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.presenter.delivery.OnLopAlarmIntervalListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/** 알람 시간 설정 값 가져오기 */
class AlarmIntervalListener(private val emit: ObservableEmitter<Int>) : OnLopAlarmIntervalListener {

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(interval: Int) {
        emit.onNext(interval)
        emit.onComplete()
    }
}
