/*
 * Relays the by-asp statistics listener to an emitter of Any. A failure ends the stream with a
 * ServiceException. A success emits the LopStatisticsByAspData once and then completes.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.model.data.LopStatisticsByAspData
import com.dorletec.konaprepaysdk.presenter.delivery.OnLopStatisticsByAspListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/**
 * Callback for delivery statistics by asp. Response: LopStatisticsByAspData.
 */
internal class DeliveryStatisticsByAspCallback(private val emit: ObservableEmitter<Any>) :
    OnLopStatisticsByAspListener {

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(data: LopStatisticsByAspData) {
        emit.onNext(data)
        emit.onComplete()
    }
}
