/*
 * Turns the SDK completion callback into emitter signals: failure errors the stream with a
 * ServiceException carrying code and message, success emits an empty string and then completes.
 */
package com.dorletec.konamoney.sdk.gift

import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener
import service.error.ServiceException
import io.reactivex.ObservableEmitter

class CancelSentGiftCouponListener(private val emit : ObservableEmitter<Any>) : OnTaskFinishListener{

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess() {
        emit.onNext("")
        emit.onComplete()
    }

}
