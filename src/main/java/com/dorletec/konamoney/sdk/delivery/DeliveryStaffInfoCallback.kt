/*
 * Relays the staff-info listener to an emitter of Any. A failure becomes a ServiceException error.
 * A success emits the LopStaffInfoData once, then completes, leaving subscribers to cast the
 * value.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.model.data.LopStaffInfoData
import com.dorletec.konaprepaysdk.presenter.delivery.OnDeliveryStaffInfoListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/**
 * Callback for delivery staff info. Response: LopStaffInfoData.
 */
internal class DeliveryStaffInfoCallback(private val emit: ObservableEmitter<Any>) :
    OnDeliveryStaffInfoListener {

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(data: LopStaffInfoData) {
        emit.onNext(data)
        emit.onComplete()
    }
}
