/*
 * The removal callback carries no data, so success emits an empty string and then completes;
 * failure becomes a ServiceException with the SDK's code and message.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class DeleteManagerListener(private val emit: ObservableEmitter<String>) : OnTaskFinishListener {

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess() {
        emit.onNext("")
        emit.onComplete()
    }
}
