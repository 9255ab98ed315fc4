/*
 * Forwards the SDK gift money count result into the emitter, either as a GiftMoneyCountData item
 * followed by completion or as a ServiceException error.
 */
package com.dorletec.konamoney.sdk.gift

import com.dorletec.konaprepaysdk.model.data.GiftMoneyCountData
import com.dorletec.konaprepaysdk.presenter.gift.OnGiftMoneyCountListener
import service.error.ServiceException
import io.reactivex.ObservableEmitter

class GetGiftMoneyCountListener(private val emit : ObservableEmitter<Any> ) : OnGiftMoneyCountListener{

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(countData: GiftMoneyCountData) {
        // The stream produces at most one item, so subscribers receive the count and completion
        // together.
        emit.onNext(countData)
        emit.onComplete()
    }

}
