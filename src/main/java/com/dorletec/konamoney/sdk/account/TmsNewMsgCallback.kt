/*
 * Maps the TMS task-finish listener onto the emitter: success emits one item and completes, and
 * failure calls tryOnError with a ServiceException.
 */
package com.dorletec.konamoney.sdk.account

import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/**
 * TMS 새 메시지 요청 리스너 → emission ("").
 */
class TmsNewMsgCallback(
    private val emit: ObservableEmitter<String>,
) : OnTaskFinishListener {
    override fun onFailure(
        errorCode: String,
        errorMsg: String,
    ) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess() {
        // onSuccess carries no data, so every success emits the same constant String.
        emit.onNext("")
        emit.onComplete()
    }
}
