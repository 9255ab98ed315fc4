/*
 * Reports an insert's result to the stream. On success it emits an empty string as a placeholder
 * item and completes; on failure it emits a ServiceException with the SDK's code and message.
 */
package com.dorletec.konamoney.sdk.setup

import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class InsertMultiHomeMappingListener(
        private val emit: ObservableEmitter<Any>): OnTaskFinishListener {
    override fun onSuccess() {
        emit.onNext("")
        emit.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }
}
