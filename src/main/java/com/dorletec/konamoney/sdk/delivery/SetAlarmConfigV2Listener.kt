/*
 * Adapts the SDK's finish callback to an RxJava String emitter: success emits an empty string and
 * completes, and failure signals a ServiceException carrying the error code and message.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

internal class SetAlarmConfigV2Listener(
    private val emit: ObservableEmitter<String>
) : OnTaskFinishListener {
    override fun onSuccess() {
        emit.onNext("")
        emit.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(
            ServiceException(
                errorCode = errorCode,
                errorMessage = errorMsg
            )
        )
    }
}
