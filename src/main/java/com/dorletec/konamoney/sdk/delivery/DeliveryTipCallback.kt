/*
 * Relays the tip-amount listener to an emitter. A failure becomes a ServiceException error, and a
 * success emits one tip value and completes.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.model.data.LopTipAmountData
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopTipListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/**
 * Callback for delivery tip amount. Response: LopTipAmountData.
 */
internal class DeliveryTipCallback(private val emit: ObservableEmitter<Any>) : OnLopTipListener {

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(data: LopTipAmountData?) {
        // RxJava 2 rejects null items, so a null result is replaced by a default-constructed
        // LopTipAmountData.
        emit.onNext(data ?: LopTipAmountData())
        emit.onComplete()
    }
}
