/*
 * Bridges a data-less task result for physical card issuance to the emitter. A failure ends the
 * stream with a ServiceException.
 */
package com.dorletec.konamoney.sdk.cardapplication

import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class RequestIssuanceOfPhysicalCardListener(
    private val emitter: ObservableEmitter<Any>
) : OnTaskFinishListener {
    override fun onFailure(errorCode: String, errorMsg: String) {
        emitter.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess() {
        // The SDK success callback carries no data, so one String item is emitted before
        // completion. This lets subscribers that react to onNext still fire.
        emitter.onNext("")
        emitter.onComplete()
    }

}
