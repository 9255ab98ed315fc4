/*
 * Adapts the SDK delivery-method callback to an Rx emitter. On success it emits the list data once
 * and completes. On failure it ends the stream with a ServiceException that carries the SDK error
 * code and message.
 */
package com.dorletec.konamoney.sdk.cardapplication

import com.dorletec.konaprepaysdk.model.data.CardDeliveryMethodListData
import com.dorletec.konaprepaysdk.presenter.cardapplication.OnCardDeliveryMethodV2Listener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class GetCardDeliveryMethodV2Listener(
    private val emitter : ObservableEmitter<Any>
) : OnCardDeliveryMethodV2Listener {
    override fun onFailure(errorCode: String, errorMsg: String) {
        // tryOnError stays silent if the subscriber has already disposed, so a late failure is
        // dropped.
        emitter.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(data: CardDeliveryMethodListData) {
        emitter.onNext(data)
        emitter.onComplete()
    }

}
