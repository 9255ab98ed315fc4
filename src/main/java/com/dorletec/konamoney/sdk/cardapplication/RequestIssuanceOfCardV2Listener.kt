/*
 * Maps the three outcomes of the card issuance callback onto the emitter. A success emits the card
 * data and completes. A failure errors with a ServiceException. An internal outcome completes the
 * stream with no item.
 */
package com.dorletec.konamoney.sdk.cardapplication

import com.dorletec.konaprepaysdk.model.data.CardBasicInfoData
import com.dorletec.konaprepaysdk.presenter.cardapplication.OnRequestIssuanceOfCardV2Listener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class RequestIssuanceOfCardV2Listener(
    private val emitter : ObservableEmitter<Any>

) : OnRequestIssuanceOfCardV2Listener {
    override fun onFailure(errorCode: String, errorMsg: String) {
        emitter.tryOnError(ServiceException(errorCode, errorMsg))
    }

    /**
     * The code and message are ignored here, so subscribers see an empty completion rather than an
     * error.
     */
    override fun onInternal(errorCode: String, errorMsg: String) {
        emitter.onComplete()
    }

    /**
     * Only the card data is emitted. The isDgtPreIssuePrd flag is not passed on to subscribers.
     */
    override fun onSuccess(data: CardBasicInfoData, isDgtPreIssuePrd: Boolean) {
        emitter.onNext(data)
        emitter.onComplete()
    }

}
