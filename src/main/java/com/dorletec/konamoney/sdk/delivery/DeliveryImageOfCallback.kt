/*
 * Relays the delivery module's image lookup to an RxJava emitter. A failure becomes a
 * ServiceException with the given code and message. A success emits the DeliveryImageOfData once
 * and completes.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.model.data.DeliveryImageOfData
import com.dorletec.konaprepaysdk.presenter.delivery.OnDeliveryImageOfListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/**
 * Callback for delivery image. Response: DeliveryImageOfData.
 */
internal class DeliveryImageOfCallback(private val emit: ObservableEmitter<Any>) :
    OnDeliveryImageOfListener {

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(imageData: DeliveryImageOfData) {
        emit.onNext(imageData)
        emit.onComplete()
    }
}
