package com.dorletec.konamoney.sdk.cardapplication

import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener
import io.reactivex.w_2
import service.error.ServiceException

class RequestIssuedCardActivationListener(private val emitter: w_2<Any>) : OnTaskFinishListener{
    override fun onFailure(errorCode: String, errorMsg: String) {
        emitter.tryOnError(ServiceException(errorCode, errorMsg))
    }

    /**
     * No result data exists here; a placeholder item keeps one-item-then-complete behaviour for
     * subscribers.
     */
    override fun onSuccess() {
        emitter.onNext("")
        emitter.onComplete()
    }
}
