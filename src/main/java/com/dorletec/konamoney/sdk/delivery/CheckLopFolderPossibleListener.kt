/*
 * Forwards the folder possibility check to RxJava: success emits the remarkable flag once and then
 * completes, and failure errors with a ServiceException.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.presenter.delivery.OnLopFolderRemarkableListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class CheckLopFolderPossibleListener(private val emit: ObservableEmitter<Any>) : OnLopFolderRemarkableListener {

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(remarkable: Boolean) {
        // The Boolean is boxed as Any, so subscribers must cast it back.
        emit.onNext(remarkable)
        emit.onComplete()
    }
}
