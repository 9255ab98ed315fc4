/*
 * Adapts the finish callback of the redeem call to Rx: success emits one empty-string item then
 * completes, and failure becomes a ServiceException error.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class SetRedeemCardPointListener(
    private val emitter: ObservableEmitter<String>
) : OnTaskFinishListener {
    override fun onSuccess() {
        emitter.onNext("")
        emitter.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        emitter.tryOnError(ServiceException(errorCode, errorMsg))
    }
}
