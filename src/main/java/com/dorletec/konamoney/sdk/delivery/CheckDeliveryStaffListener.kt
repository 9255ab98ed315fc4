/*
 * The SDK's success callback carries no data, so success emits an empty string and then completes;
 * failure becomes a ServiceException.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class CheckDeliveryStaffListener(private val emit: ObservableEmitter<String>) : OnTaskFinishListener {

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess() {
        emit.onNext("")
        emit.onComplete()
    }
}
