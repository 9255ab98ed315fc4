/*
 * Maps the reissuance callback onto the emitter. A success emits the new CardBasicInfoData and
 * then completes. A failure errors with a ServiceException. An internal outcome simply completes
 * the stream.
 */
package com.dorletec.konamoney.sdk.cardapplication

import com.dorletec.konaprepaysdk.model.data.CardBasicInfoData
import com.dorletec.konaprepaysdk.presenter.cardapplication.OnCardBasicInfoListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class RequestNewCardForLostListener(private val emitter: ObservableEmitter<Any>) : OnCardBasicInfoListener {
    override fun onFailure(errorCode: String, errorMsg: String) {
        emitter.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onInternal(errorCode: String?, errorMsg: String?) {
        // The nullable code and message are discarded, and subscribers receive completion without
        // any item.
        emitter.onComplete()
    }

    override fun onSuccess(cardBasicInfoData: CardBasicInfoData) {
        emitter.onNext(cardBasicInfoData)
        emitter.onComplete()
    }
}
