/*
 * Relays the gift money use query result into the emitter: a GiftMoneyUseData item and completion
 * on success, or a ServiceException built from the SDK code and message on failure.
 */
package com.dorletec.konamoney.sdk.gift

import com.dorletec.konaprepaysdk.model.data.GiftMoneyUseData
import com.dorletec.konaprepaysdk.presenter.gift.OnGiftMoneyUseListener
import service.error.ServiceException
import io.reactivex.ObservableEmitter

class GetGiftMoneyUseListener(private val emit : ObservableEmitter<Any>) : OnGiftMoneyUseListener{

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(data: GiftMoneyUseData) {
        emit.onNext(data)
        emit.onComplete()
    }

}
