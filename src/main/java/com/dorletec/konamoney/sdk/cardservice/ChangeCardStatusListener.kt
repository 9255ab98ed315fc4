/*
 * Bridges card-service callbacks for a collect-result request into an RxJava emitter. A failure
 * becomes an error, and a success becomes one value followed by completion.
 */
package com.dorletec.konamoney.sdk.cardservice

import com.dorletec.konaprepaysdk.model.data.CollectResultInfoData
import com.dorletec.konaprepaysdk.presenter.cardservice.OnCollectResultInfoListener
import service.error.ServiceException
import io.reactivex.ObservableEmitter

class ChangeCardStatusListener(
    private val emit: ObservableEmitter<Any>
) : OnCollectResultInfoListener {
    override fun onFailure(errorCode: String, errorMsg: String): Unit {
        this.emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(collectResultInfoData: CollectResultInfoData): Unit {
        // The value is sent before onComplete because the emitter drops any value sent after
        // completion.
        this.emit.onNext(collectResultInfoData)
        this.emit.onComplete()
    }
}
