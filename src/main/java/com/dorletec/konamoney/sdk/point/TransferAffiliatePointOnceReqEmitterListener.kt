/*
 * Mirrors the one-time transfer listener for the request-object call. Success emits the swap
 * result and completes, and failure errors with the SDK's code and message.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.model.data.AffiliatePointSwapResultData
import com.dorletec.konaprepaysdk.presenter.point.OnAffiliatePointSwapResultListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class TransferAffiliatePointOnceReqEmitterListener(
    private val emitter: ObservableEmitter<AffiliatePointSwapResultData>
): OnAffiliatePointSwapResultListener {
    override fun onSuccess(response: AffiliatePointSwapResultData) {
        emitter.onNext(response)
        emitter.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        emitter.tryOnError(ServiceException(errorCode, errorMsg))
    }

    /**
     * An internal callback sends no signal, so the subscriber's stream stays pending.
     */
    override fun onInternal(errorCode: String, errorMsg: String) {

    }
}
