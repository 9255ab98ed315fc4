/*
 * The deletion callback carries no data, so success emits an empty string and then completes, and
 * failure errors with a ServiceException.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/** 폴더 삭제 */
class DeleteLopFolderListener(private val emit: ObservableEmitter<Any>) : OnTaskFinishListener {

    override fun onFailure(errorCode: String, errorMsg: String?) {
        // A null errorMsg becomes an empty message.
        emit.tryOnError(ServiceException(errorCode, errorMsg?:""))
    }

    override fun onSuccess() {
        emit.onNext("")
        emit.onComplete()
    }
}
