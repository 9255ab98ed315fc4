/*
 * Delivers a single gift money transfer result to the emitter, turning SDK failures into
 * ServiceException errors.
 */
package com.dorletec.konamoney.sdk.gift

import com.dorletec.konaprepaysdk.model.data.GiftMoneyData
import com.dorletec.konaprepaysdk.presenter.gift.OnGiftMoneyTransferListener
import service.error.ServiceException
import io.reactivex.ObservableEmitter

class GetGiftMoneyTransferListener(private val emit : ObservableEmitter<Any>) : OnGiftMoneyTransferListener{
    override fun onSuccess(data: GiftMoneyData?) {
        // RxJava rejects null items, so a null result is replaced by a default-constructed
        // GiftMoneyData and subscribers never see null.
        emit.onNext(data ?: GiftMoneyData())
        emit.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

}
