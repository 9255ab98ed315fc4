/*
 * Adapts a CardBasicInfo callback to an Rx emitter in the same three ways as the lost-card
 * listener. A success emits the data and completes. A failure raises a ServiceException. An
 * internal outcome completes without an item.
 */
package com.dorletec.konamoney.sdk.cardapplication

import com.dorletec.konaprepaysdk.model.data.CardBasicInfoData
import com.dorletec.konaprepaysdk.presenter.cardapplication.OnCardBasicInfoListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class RequestReissuanceOfExpireCardListener(private val emitter: ObservableEmitter<Any>) : OnCardBasicInfoListener{
    override fun onFailure(errorCode: String, errorMsg: String) {
        emitter.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onInternal(errorCode: String?, errorMsg: String?) {
        // No value and no error reach the subscriber here, only completion.
        emitter.onComplete()
    }

    override fun onSuccess(data: CardBasicInfoData) {
        emitter.onNext(data)
        emitter.onComplete()
    }
}
