/*
 * Forwards a one-time transfer result. The swap result is emitted and then completed, and an SDK
 * failure becomes a ServiceException carrying its code and message.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.model.data.AffiliatePointSwapResultData
import com.dorletec.konaprepaysdk.presenter.point.OnAffiliatePointSwapResultListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class TransferAffiliatePointOnceEmitterListener(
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
     * Internal callbacks are ignored, so the stream remains pending with no item, completion or
     * error.
     */
    override fun onInternal(errorCode: String, errorMsg: String) {
    }
}
