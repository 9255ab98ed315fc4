/*
 * Adapts the SDK's simple card info callback to the emitter. A success emits the CardBasicInfoData
 * once and then completes. A failure ends the stream with a ServiceException built from the SDK
 * error code and message.
 */
package com.dorletec.konamoney.sdk.cardapplication

import com.dorletec.konaprepaysdk.model.data.CardBasicInfoData
import com.dorletec.konaprepaysdk.presenter.cardapplication.OnCardInfoSimpleListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class RequestIssuanceOfMobileCardListener(
    private val emitter: ObservableEmitter<Any>
) : OnCardInfoSimpleListener {
    override fun onFailure(errorCode: String, errorMsg: String) {
        emitter.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(data: CardBasicInfoData) {
        emitter.onNext(data)
        emitter.onComplete()
    }
}
