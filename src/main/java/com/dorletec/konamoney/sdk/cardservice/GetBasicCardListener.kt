/*
 * Forwards the basic card from the card service to the emitter, or ends the stream with a
 * ServiceException on failure.
 */
package com.dorletec.konamoney.sdk.cardservice

import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.dorletec.konaprepaysdk.presenter.cardservice.OnPrepaidCardDataListener
import service.error.ServiceException
import io.reactivex.ObservableEmitter

class GetBasicCardListener(
    private val emit: ObservableEmitter<Any>
) : OnPrepaidCardDataListener {
    override fun onFailure(errorCode: String, errorMsg: String): Unit {
        this.emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(cardData: PrepaidCardData?): Unit {
        // A null card becomes an empty PrepaidCardData, since the emitter does not accept null.
        this.emit.onNext(cardData ?: PrepaidCardData())
        this.emit.onComplete()
    }
}
