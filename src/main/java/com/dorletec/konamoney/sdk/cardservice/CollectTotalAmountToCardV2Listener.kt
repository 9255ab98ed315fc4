/*
 * Feeds the outcome of the V2 total-amount collection into the emitter. A failure ends the stream
 * with a ServiceException, and a success emits the result and then completes.
 */
package com.dorletec.konamoney.sdk.cardservice

import com.dorletec.konaprepaysdk.model.data.CollectResultInfoData
import com.dorletec.konaprepaysdk.presenter.cardservice.OnCollectResultInfoListener
import service.error.ServiceException
import io.reactivex.ObservableEmitter

class CollectTotalAmountToCardV2Listener(
    private val emit: ObservableEmitter<Any>
) : OnCollectResultInfoListener {
    override fun onFailure(errorCode: String, errorMsg: String): Unit {
        this.emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(data: CollectResultInfoData): Unit {
        this.emit.onNext(data)
        this.emit.onComplete()
    }
}
