/*
 * Converts the folder-list update callback into emitter events: success emits an empty string and
 * completes, and failure signals a ServiceException.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

internal class UpdateLopFolderListListener(
    private val emit: ObservableEmitter<Any>
) : OnTaskFinishListener {
    override fun onSuccess() {
        emit.onNext("")
        emit.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String?) {
        // A null errorMsg is passed on as an empty string.
        emit.tryOnError(ServiceException(errorCode = errorCode, errorMessage = errorMsg ?: ""))
    }
}
