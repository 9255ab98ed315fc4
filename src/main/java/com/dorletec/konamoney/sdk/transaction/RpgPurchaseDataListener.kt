/*
 * Feeds the SDK's RPG purchase data callback into an RxJava emitter, completing after one value or
 * failing with a ServiceException.
 */
package com.dorletec.konamoney.sdk.transaction

import com.dorletec.konaprepaysdk.model.data.RPGPurchaseData
import com.dorletec.konaprepaysdk.presenter.transaction.OnRPGPurchaseDataListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class RpgPurchaseDataListener(
    val emit: ObservableEmitter<RPGPurchaseData>
) : OnRPGPurchaseDataListener {
    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(
            ServiceException(errorCode, errorMsg)
        )
    }

    override fun onSuccess(data: RPGPurchaseData?) {
        // RxJava rejects null in onNext, so a null result is sent as an empty RPGPurchaseData
        // instead.
        emit.onNext(data ?: RPGPurchaseData())
        emit.onComplete()


    }


}
