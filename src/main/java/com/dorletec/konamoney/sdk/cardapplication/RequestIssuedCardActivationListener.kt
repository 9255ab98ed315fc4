/*
 * Converts the activation task callback into Rx signals. A failure becomes a ServiceException. A
 * success has no payload, so one String item is emitted and then the stream completes.
 */
package com.dorletec.konamoney.sdk.cardapplication

import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class RequestIssuedCardActivationListener(private val emitter: ObservableEmitter<Any>) : OnTaskFinishListener{
    override fun onFailure(errorCode: String, errorMsg: String) {
        emitter.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess() {
        emitter.onNext("")
        emitter.onComplete()
    }
}
