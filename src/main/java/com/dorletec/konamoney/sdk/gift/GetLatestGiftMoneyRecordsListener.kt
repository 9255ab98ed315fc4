/*
 * Forwards the latest gift money records to the emitter as a single list item, or errors with a
 * ServiceException on failure.
 */
package com.dorletec.konamoney.sdk.gift

import com.dorletec.konaprepaysdk.model.data.LatestGiftMoneyData
import com.dorletec.konaprepaysdk.presenter.gift.OnLatestGiftMoneyRecordsListener
import service.error.ServiceException
import io.reactivex.ObservableEmitter

class GetLatestGiftMoneyRecordsListener(private val emit : ObservableEmitter<Any>) : OnLatestGiftMoneyRecordsListener {

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(data: MutableList<LatestGiftMoneyData>?) {
        // A null list becomes an empty ArrayList, because RxJava forbids null items and
        // subscribers can then iterate without a null check.
        emit.onNext(data ?: ArrayList<LatestGiftMoneyData>())
        emit.onComplete()
    }

}
