/*
 * Delivers the card summary to the emitter, or an error as a ServiceException.
 */
package com.dorletec.konamoney.sdk.cardservice

import com.dorletec.konaprepaysdk.model.data.KonaCardSummaryData
import com.dorletec.konaprepaysdk.presenter.cardservice.OnCardSummaryListener
import service.error.ServiceException
import io.reactivex.ObservableEmitter

class GetCardSummaryListener(
    private val emit: ObservableEmitter<Any>
) : OnCardSummaryListener {
    override fun onFailure(errorCode: String, errorMsg: String): Unit {
        this.emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(data: KonaCardSummaryData?): Unit {
        // Null data is swapped for an empty KonaCardSummaryData because RxJava 2 emitters do not
        // accept null values.
        this.emit.onNext(data ?: KonaCardSummaryData())
        this.emit.onComplete()
    }
}
