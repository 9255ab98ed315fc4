/*
 * Maps the home card summary callbacks onto the emitter. The summary is emitted once and the
 * stream completes, while a failure becomes a ServiceException passed to tryOnError.
 */
package com.dorletec.konamoney.sdk.cardservice

import com.dorletec.konaprepaysdk.model.data.CardSummaryAtHomeData
import com.dorletec.konaprepaysdk.presenter.cardservice.OnCardSummaryAtHomeListener
import service.error.ServiceException
import io.reactivex.ObservableEmitter

class GetCardSummaryAtHomeListener(
    private val emit: ObservableEmitter<Any>
) : OnCardSummaryAtHomeListener {
    override fun onFailure(errorCode: String, errorMsg: String): Unit {
        this.emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(data: CardSummaryAtHomeData): Unit {
        this.emit.onNext(data)
        this.emit.onComplete()
    }
}
